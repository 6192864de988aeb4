/*
 * Builds HTTP auth headers and cookie pairs from tokens held by SCSessionUtil. A Bearer
 * Authorization header is added whenever the access token is non-blank. A Cookie header is added
 * only when HARMONISED_AUTH is enabled, and it joins the legacy, AuthCA and AuthCARefresh cookies.
 * Each token read is wrapped in runCatching, so a throwing getter counts as absent. Blank values
 * are dropped, so a missing token leaves its header out rather than sending it empty.
 */
package com.stepstone.base.util

import android.app.Application
import app.search.input.FeatureFlags
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class AuthHeaderProvider(
    private val application: Application,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags
) {

    /**
     * Keys are header names; with no usable token and the flag off, the result is an empty map.
     */
    fun getAuthHeaders(): Map<String, String> = listOfNotNull(
        createAuthorizationHeader(),
        createCookieHeader()
    ).toMap()

    fun getBearerHeaders(): Map<String, String> = listOfNotNull(
        createAuthorizationHeader()
    ).toMap()

    fun getAuthCaCookiePair(): Pair<String, String>? =
        createCookiePair("AuthCA", getAuthCaCookieValue())

    fun getAuthCaRefreshCookiePair(): Pair<String, String>? =
        createCookiePair("AuthCARefresh", getAuthCaRefreshCookie())

    fun getLegacyAuthCookie(): Pair<String, String>? {
        // The cookie name comes from a string resource; a blank name means no legacy cookie is
        // sent at all.
        val legacyCookieName =
            application.getString(StringResourceIds.legacy_auth_cookie_key_name).ifBlank { null }
                ?: return null
        // The legacy cookie carries the same access token that is used in the Bearer header.
        return createCookiePair(legacyCookieName, getAuthTokenValue())
    }

    fun hasAuthToken(): Boolean = getAuthToken().isNullOrBlank().not()

    private fun createAuthorizationHeader(): Pair<String, String>? {
        val token = getAuthToken() ?: return null
        if (token.isBlank()) return null
        return AUTH_HEADER_KEY to "$AUTH_HEADER_PREFIX $token"
    }

    private fun createCookieHeader(): Pair<String, String>? {
        if (!featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            return null
        }
        val cookies = listOfNotNull(
            getLegacyAuthCookie(),
            getAuthCaCookiePair(),
            getAuthCaRefreshCookiePair()
        ).toMap()
        // Pairs are joined as "name=value" with a bare ";", for example
        // "AuthCA=x;AuthCARefresh=y"; with no cookies the string is blank, so no Cookie header is
        // built.
        val cookieHeader = joinCookies(cookies) ?: return null
        return COOKIE_HEADER_KEY to cookieHeader
    }

    private fun joinCookies(cookieHeaders: Map<String, String>): String? =
        cookieHeaders.map { (key, value) -> "$key=$value" }
            .joinToString(separator = ";")
            .takeIf(String::isNotBlank)

    /**
     * Any exception thrown while reading the session token becomes null, which every caller treats
     * as no token.
     */
    private fun getAuthToken(): String? = runCatching {
        sessionUtil.accessToken
    }.getOrNull()

    private fun getAuthCaCookieValue(): String? = runCatching {
        sessionUtil.harmonizedAccessToken
    }.getOrNull()

    private fun getAuthCaRefreshCookie(): String? = runCatching {
        sessionUtil.harmonizedRefreshToken
    }.getOrNull()

    private fun getAuthTokenValue(): String? = getAuthToken()

    private fun createCookiePair(key: String, value: String?): Pair<String, String>? {
        // A null or blank value yields no pair, so empty cookies never reach the header.
        val sanitizedValue = value?.takeIf { it.isNotBlank() } ?: return null
        return key to sanitizedValue
    }

    companion object {
        private const val AUTH_HEADER_KEY = "Authorization"
        private const val AUTH_HEADER_PREFIX = "Bearer"
        private const val COOKIE_HEADER_KEY = "Cookie"
    }
}
