/*
 * Reads Set-Cookie response headers and saves the authorization and refresh tokens they carry.
 * handleHeaders parses each header, and handleCookieHeader picks the named cookies. parseExpiry
 * turns the expiry cookie into epoch millis, and tokens reach the storage only when that expiry is
 * present.
 */
package com.stepstone.capability.network.internal.response.cookie

import com.stepstone.capability.network.api.token.TokenStorage
import cookies.Cookie
import app.date.DateParser
import javax.inject.Inject
import javax.inject.Singleton
import network.headers.ResponseHeader
import network.headers.ResponseHeadersHandler
import net.melbetec.SetCookieHeader
import net.melbetec.SetCookieHeaderParser
import token.StoredToken
import token.TokenType

@Singleton
class HarmonizedCookieAuthorizationResponseHeaderHandler @Inject constructor(
        private val storage: TokenStorage,
        private val parser: SetCookieHeaderParser
) : ResponseHeadersHandler {
    override suspend fun handleHeaders(headers: List<ResponseHeader>) {
        // Headers for which the parser returns null are dropped, so unrelated headers pass through
        // silently.
        headers.mapNotNull { parser.parse(it) }
                .forEach { handleCookieHeader(it) }
    }

    private suspend fun handleCookieHeader(header: SetCookieHeader) {
        val cookies: List<Cookie> = header.getCookies()
        val tokens: MutableList<StoredToken> = mutableListOf()

        // find takes the first cookie with a matching name, so any later duplicates are ignored.
        val authorizationCookie: String? = cookies.find { cookie: Cookie -> cookie.name == "AuthCA" }?.value
        val refreshCookie: String? = cookies.find { cookie: Cookie -> cookie.name == "AuthCARefresh" }?.value
        val expiresCookie: String? = cookies.find { cookie: Cookie -> cookie.name == "Expires" }?.value

        val expiresTimestamp: Long? = expiresCookie?.let { parseExpiry(it) }
        // Tokens are stored only together with an expiry date.
        expiresTimestamp?.let {
            // Blank or missing values are skipped, and both tokens share one expiry. With an
            // expiry of 1000 ms and both cookies set, two entries with expiry 1000 are saved,
            // authorization first.
            authorizationCookie?.takeIf { value -> value.isNotBlank() }?.let { token -> tokens.add(StoredToken(TokenType.HARMONIZED_AUTHORIZATION, token, it)) }
            refreshCookie?.takeIf { value -> value.isNotBlank() }?.let { token -> tokens.add(StoredToken(TokenType.HARMONIZED_REFRESH, token, it)) }
        }
        tokens.forEach { storage.save(it) }
    }

    private fun parseExpiry(dateTime: String): Long = DateParser.parseDate(dateTime).millis
}
