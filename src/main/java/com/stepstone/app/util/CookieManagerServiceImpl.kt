/*
 * Moves authorization cookies between the shared WebView CookieManager and TokenStorage.
 * refreshCookiesForCookieManager first calls the logout handler, then reads the stored harmonized
 * cookie header. It splits that header on semicolons and writes each part for the harmonize host
 * with secure and httpOnly flags, then flushes. copyNewCookiesFromCookieManagerToNetworkKit goes
 * the other way: it reads the AuthCA and AuthCARefresh cookies for a URL into existing tokens of
 * the matching types.
 */
package com.stepstone.app.util

import android.webkit.CookieManager
import authorization.AuthException
import authorization.LogoutHandler
import com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.CookieManagerService
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.capability.network.api.token.TokenStorage
import config.HostConfig
import token.TokenType
import timber.log.Timber
import webview.getCookies
import javax.inject.Inject

class CookieManagerServiceImpl @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
    private val legacyAuthorizationService: LogoutHandler,
    private val tokenStorage: TokenStorage,
    private val hostConfig: HostConfig
) : CookieManagerService {

    /**
     * For example, "AuthCA=x" becomes "AuthCA=x; secure; httpOnly".
     */
    private fun String.withSecureHttpOnlyFlags(): String {
        return "$this; secure; httpOnly"
    }

    private fun applyCookiesToCookieManager(host: String, cookies: List<String>) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        cookies.forEach { cookie ->
            cookieManager.setCookie(host, cookie.withSecureHttpOnlyFlags())
        }

        // Flushing persists the cookies set above to storage, so they survive if the process ends
        // soon after.
        cookieManager.flush()
        Timber.v("Applied TokenStorage tokens to CookieManager")
    }

    // Stores the cookie value only when a token of this type already exists and its value differs.
    private suspend fun updateToken(newTokenValue: String?, tokenType: TokenType) {
        if (newTokenValue.isNullOrEmpty()) return

        val storedToken = tokenStorage.getByType(tokenType)

        if (storedToken == null || storedToken.value == newTokenValue) return

        // copy keeps every other field of the stored token and replaces only its value.
        val updatedToken = storedToken.copy(value = newTokenValue)
        tokenStorage.save(updatedToken)
        Timber.v("Stored $tokenType token from CookieManager to TokenStorage")
    }

    override suspend fun refreshCookiesForCookieManager(onLogoutJourneyPoint: String?) {
        try {
            // A null journey point is passed as an empty string. AuthException is wrapped in
            // CookieManagerException, and any other exception propagates unchanged.
            legacyAuthorizationService.logout(onLogoutJourneyPoint.orEmpty())
        } catch (exception: AuthException) {
            throw CookieManagerService.CookieManagerException(exception)
        }
        val cookieHeaderStorage = harmonizedAuthorizationCookieHeaderStorage.get()

        val host = hostConfig.harmonizeHost.toString()
        val cookieHeader = cookieHeaderStorage?.token()
        // Splitting "a=1; b=2" gives "a=1" and " b=2", so parts after the first keep a leading
        // space.
        val cookies = cookieHeader?.split(";") ?: emptyList()

        // Reached when the storage or its token is null; error() then throws
        // IllegalStateException.
        if (cookies.isEmpty()) {
            error("Authorization cookies are not available")
        }

        applyCookiesToCookieManager(host, cookies)
    }

    override suspend fun copyNewCookiesFromCookieManagerToNetworkKit(url: String?) {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookies(url)

        // Values are looked up by cookie name in the map that getCookies returns for the URL.
        val accessToken = cookies["AuthCA"]
        updateToken(accessToken, TokenType.HARMONIZED_AUTHORIZATION)

        val refreshToken = cookies["AuthCARefresh"]
        updateToken(refreshToken, TokenType.HARMONIZED_REFRESH)
    }
}
