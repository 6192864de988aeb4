/*
 * Builds the Authorization header value from the session's access token, recomputing it on every
 * read.
 */
package com.stepstone.base.util

import toothpick.InjectConstructor

@InjectConstructor
class SCAuthHeaderProvider(private val sessionUtil: SCSessionUtil) {

    val headerName = "Authorization"

    private fun buildBearerToken(): String {
        val token = sessionUtil.getAccessToken()
        // An empty token gives an empty value rather than a bare Bearer prefix.
        return if (token.isNotEmpty()) "Bearer $token" else ""
    }

    val authHeaderValue get() = buildBearerToken()
}
