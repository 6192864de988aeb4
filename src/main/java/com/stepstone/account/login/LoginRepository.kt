/*
 * Keeps what login data access needs: the token storage, the authorization service and the legacy
 * request data provider. It also builds a LoginApi from the injected network client.
 */
package com.stepstone.account.login

import api.LoginApi
import authorization.AuthorizationService
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import network.ApiClient
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val authorizationService: AuthorizationService,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    networkClient: ApiClient,
) {
    /**
     * Built once, at construction; networkClient is not kept as a field, so only the resulting
     * LoginApi stays available.
     */
    private val api: LoginApi = networkClient.createApi(LoginApi::class)
}
