package com.stepstone.base.service.login.task

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import ip.v_2
import javax.inject.Inject
import javax.inject.Singleton
import domain.RefreshResult
import injection.JavaClassMapping

@Singleton
class SCRefreshTokenTask : ServiceTask() {

  @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

  override fun execute(): v_2<RefreshResult> {
    // Field injection happens on every execute, so the factory is filled before it is used.
    JavaClassMapping.inject(this)
    // Refresh, then the token request, then persisting the tokens, in that order; each state
    // receives the previous stage.
    return v_2
        .u(refreshTokenStateFactory.createRefreshTokenState())
        .p(refreshTokenStateFactory.createRefreshTokenRequestState())
        .x(refreshTokenStateFactory.createPersistOAuthTokensState())
  }
}
