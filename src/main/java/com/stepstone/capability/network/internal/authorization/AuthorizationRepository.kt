/*
 * Refreshes the legacy tokens. It reads the stored refresh token, posts it with the legacy request
 * data to TokenApi, and saves the returned access and refresh tokens to TokenStorage. Failures
 * come back as a failed Result instead of being thrown.
 */
package com.stepstone.capability.network.internal.authorization

import app.util.toPropertyMap
import authorization.AuthorizationService
import client.ApiClient
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import token.StoredToken
import token.TokenType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import oauth.RefreshTokenData
import oauth.TokenApi
import oauth.TokenResponse

@Singleton
internal class AuthorizationRepository @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val tokenProvider: LegacyTokenProvider,
    @Suppress("deprecation")
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    @Named networkClient: ApiClient,
) : AuthorizationService {
    private val tokenApi = networkClient.create<TokenApi>()

    override suspend fun refreshToken(): Result<Unit> {
        // If the refresh token or its expiry is missing, no request is made and a failed Result is
        // returned.
        val refreshToken = tokenProvider.getRefreshToken()
            ?: return Result.failure(UnsupportedOperationException("Cannot refresh token as refresh token is null"))

        val tokenRequest = RefreshTokenData(refreshToken.value)
        return tokenApi.requestToken(
            data = tokenRequest.toPropertyMap(),
            params = legacyAuthorizationRequestDataProvider.buildRequestData().toPropertyMap()
        ).saveAuthenticateAndRefreshTokens()
    }

    private suspend fun Result<TokenResponse>.saveAuthenticateAndRefreshTokens(): Result<Unit> {
        // The return inside getOrElse exits the whole function. It passes the request's exception
        // on unchanged and skips both saves.
        val tokenResponse = getOrElse { return Result.failure(it) }
        // Both tokens are stored with this same expires_in value, so the refresh token gets the
        // access token's lifetime.
        val expirationTime = tokenResponse.expires_in.toLong()
        // Save Bearer token
        tokenStorage.save(StoredToken(TokenType.LEGACY_AUTHORIZATION, tokenResponse.access_token, expirationTime))
        // Save refresh token
        tokenStorage.save(StoredToken(TokenType.LEGACY_REFRESH, tokenResponse.refresh_token, expirationTime))
        return Result.success(Unit)
    }
}
