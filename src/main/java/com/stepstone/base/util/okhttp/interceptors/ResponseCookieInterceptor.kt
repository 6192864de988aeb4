/*
 * Saves the access and refresh tokens from response cookies through the session utility when the
 * HARMONISED_AUTH feature flag is on. intercept lets the request proceed unchanged, then collects
 * the Set-Cookie headers and parses each one into a map. It picks the first map holding each token
 * name and stores that token with an expiry. ServiceLocator fills the dependencies at
 * construction, before any call.
 */
package com.stepstone.base.util.okhttp.interceptors

import com.stepstone.base.util.AuthCookieParser
import com.stepstone.base.util.SCSessionUtil
import date.DateParser
import di.ServiceLocator
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import logging.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import toothpick.ktp.delegate.inject

class ResponseCookieInterceptor : Interceptor {

    private val sessionUtil: SCSessionUtil by inject()
    private val authCookieParser: AuthCookieParser by inject()
    private val featureResolver: FeatureFlags by inject()

    init {
        ServiceLocator.injectMembers(this)
    }

    /**
     * Returns null when no parsed cookie has the key, which makes storeCookies skip that token.
     */
    private fun List<Map<String, String>>.findFirstWithKey(key: String): Map<String, String>? =
        this.find { it.containsKey(key) }

    private fun parseExpiresTime(dateTime: String): Long {
        val date = DateParser.parseDate(dateTime)

        return date.millis
    }

    /**
     * Header names are compared in lower case, so Set-Cookie and set-cookie both match. Blank
     * values are dropped before parsing, which gives one map per remaining header.
     */
    private fun extractSetCookies(headers: Headers) = headers
        .filter {
            it.first.lowercase() == "set-cookie".lowercase() && !it.second.isBlank()
        }
        .map {
            authCookieParser.parseCookies(it.second)
        }

    private fun storeRefreshCookie(authCookie: Map<String, String>) {
        val refreshToken = authCookie["AuthCARefresh"]
        // A missing Expires attribute stores 0L as the expiry; otherwise DateParser turns the date
        // into millis.
        val refreshTokenExpiresAt = authCookie["Expires"]?.let { parseExpiresTime(it) } ?: 0L

        if (refreshToken != null) {
            // Save failures are logged and swallowed, so a storage error does not fail the HTTP
            // response.
            try {
                sessionUtil.saveHarmonizedRefreshToken(refreshToken, refreshTokenExpiresAt)
            } catch(throwable: Throwable) {
                Logger.error( throwable )
            }
        }
    }

    private fun storeAuthCookie(authCookie: Map<String, String>) {
        val accessToken = authCookie["AuthCA"]
        val accessTokenExpiresAt = authCookie["Expires"]?.let { parseExpiresTime(it) } ?: 0L

        if (accessToken != null) {
            try {
                sessionUtil.saveHarmonizedAccessToken(accessToken, accessTokenExpiresAt)
            } catch(throwable: Throwable) {
                Logger.error( throwable )
            }
        }
    }

    private fun storeCookies(cookies: List<Map<String, String>>) {
        // The access token is stored before the refresh token. One cookie map holding both keys is
        // used for each, so both tokens share its Expires value.
        cookies.findFirstWithKey("AuthCA")?.let(::storeAuthCookie)
        cookies.findFirstWithKey("AuthCARefresh")?.let(::storeRefreshCookie)
    }

    override fun intercept(chain: Interceptor.Chain): Response = with( chain.request() ) {
        val response = chain.proceed( this )

        // The response is returned unchanged whether or not the flag is on.
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            storeCookies( extractSetCookies( response.headers ) )
        }

        response
    }
}
