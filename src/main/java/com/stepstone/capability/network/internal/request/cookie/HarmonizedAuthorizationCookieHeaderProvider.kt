/*
 * Turns the stored authorization, refresh and legacy tokens into named cookies and wraps them in
 * one cookie header. provideHeader collects the tokens that are present in a fixed order and maps
 * each token type to its cookie name. It yields null when no token is stored.
 */
package com.stepstone.capability.network.internal.request.cookie

import com.stepstone.capability.network.internal.request.TokenProvider

import javax.inject.Inject
import javax.inject.Singleton

import app.network.headers.RequestHeaderProvider
import cookies.CookieEntry
import cookies.CookieHeader
import token.StoredToken
import token.TokenType
import netconfig.AppInfo
import netconfig.NetworkConfig

/**
 * Builds a cookie header from the stored authorization tokens.
 */
@Singleton
class HarmonizedAuthorizationCookieHeaderProvider @Inject constructor(
    val tokenProvider: TokenProvider,
    val networkConfig: NetworkConfig,
    private val appConfig: AppInfo
) : RequestHeaderProvider {

    /**
     * This order sets the cookie order in the header: authorization, refresh, then legacy. Missing
     * tokens are dropped, so a store holding only a refresh token gives a one-element list.
     */
    private suspend fun getActiveTokens() = listOfNotNull(
        tokenProvider.getAuthorizationToken(),
        tokenProvider.getRefreshToken(),
        tokenProvider.getLegacyAuthorizationToken()
    )

    private fun toCookie(token: StoredToken) = when (token.type) {
            TokenType.HARMONIZED_AUTHORIZATION -> CookieEntry("AuthCA", token.value)
            TokenType.HARMONIZED_REFRESH -> CookieEntry("AuthCARefresh", token.value)
            // Unlike the fixed names above, the legacy cookie name comes from configuration.
            TokenType.LEGACY_AUTHORIZATION -> CookieEntry(networkConfig.legacyAuthCookieName, token.value)
            // getActiveTokens never fetches this type, so provideHeader never reaches this branch.
            TokenType.LEGACY_REFRESH -> throw IllegalArgumentException("Legacy Refresh token shouldn't be passed as a param")
        }

    override suspend fun provideHeader(): CookieHeader? {
        val cookies = getActiveTokens()
            .map { toCookie(it) }

        // Null, rather than a header with an empty cookie list, is returned when no token is
        // stored.
        return if (cookies.isNotEmpty()) CookieHeader(cookies) else null
    }
}
