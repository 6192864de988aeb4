/*
 * Refreshes OAuth tokens as one Single by chaining the factory's states in order: an initial
 * callable, then a flat-mapped refresh request, then a mapping step that persists the returned
 * tokens.
 */
package com.stepstone.base.service.login.task

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import domain.RefreshResult
import injection.JavaClassMapping

@Singleton
class SCRefreshTokenTask : ServiceTask() {

  @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

  override fun execute(): Single<RefreshResult> {
    // The factory field is lateinit and is read just below, so injection has to happen before the
    // chain is built.
    JavaClassMapping.inject(this)
    return Single
        .fromCallable(refreshTokenStateFactory.createRefreshTokenState())
        .flatMap(refreshTokenStateFactory.createRefreshTokenRequestState())
        .map(refreshTokenStateFactory.createPersistOAuthTokensState())
  }
}
