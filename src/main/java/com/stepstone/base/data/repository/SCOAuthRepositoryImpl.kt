/*
 * Performs OAuth token requests. Refresh and login each build a request with the factory, execute
 * it synchronously on subscription, and map the raw response to an AuthTokenResponse. Failures
 * from building, executing or mapping arrive as the Single's error.
 */
package com.stepstone.base.data.repository

import app.api.AuthService
import app.model.AuthTokenResponse
import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOAuthRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val oAuthMapper: SCOAuthMapper
) : AuthService {

    override fun refreshToken(refreshToken: String): Single<AuthTokenResponse> {
        return Single.fromCallable {
            // Nothing is sent until subscription, and each subscription sends a new request.
            val request = requestFactory.createRefreshOAuthTokensRequest(refreshToken, true)

            requestManager.execute(request)
        }.map { oAuthMapper.toOAuthModel(it) }
    }

    override fun login(username: String, password: String, loginFlow: String): Single<AuthTokenResponse> {
        return Single.fromCallable {
            val request = requestFactory.createLoginRequest(username, password, loginFlow)

            requestManager.execute(request)
        }.map { oAuthMapper.toOAuthModel(it) }
    }
}
