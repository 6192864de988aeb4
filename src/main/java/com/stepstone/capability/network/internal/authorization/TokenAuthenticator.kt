/*
 * Retries a challenged OkHttp request with a refreshed bearer token. If no prior response's
 * request carried an Authorization header, it refreshes through AuthorizationRepository, reads the
 * new token from LegacyTokenProvider and resends the request with that header. Otherwise it
 * returns null, so OkHttp stops retrying.
 */
package com.stepstone.capability.network.internal.authorization

import exception.AuthenticatorException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject
import javax.inject.Singleton
import header.AuthenticationHeader
import header.AuthorizationBearerHeaderParser
import kotlinx.coroutines.runBlocking
import java.io.IOException

@Singleton
internal class TokenAuthenticator @Inject constructor(
    private val authorizationService: AuthorizationRepository,
    private val tokenProvider: LegacyTokenProvider,
    private val authorizationBearerHeaderParser: AuthorizationBearerHeaderParser
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (isAuthorizationMissing(response)) {
            // Authenticator is synchronous, so runBlocking holds the OkHttp thread until the
            // refresh and the storage reads finish.
            val header = runBlocking { getRefreshedAuthenticationHeader() }
            return response.request.newBuilder()
                .header(header.name, header.value)
                .build()
        }

        return null
    }

    private fun isAuthorizationMissing(response: Response): Boolean {
        val initialAuthorizationHeader = response.priorResponse
            ?.request
            ?.header("Authorization")
            ?.let { parseAuthorizationHeader(it) }
        // Parsing never yields null here, so this is true only when there is no prior response or
        // its request had no Authorization header.
        return initialAuthorizationHeader == null
    }

    private suspend fun getRefreshedAuthenticationHeader(): AuthenticationHeader {
        // A failed refresh is rethrown as an IOException so OkHttp fails the call instead of sending
        // a retry.
        authorizationService.refreshToken().getOrElse { throw IOException(it) }
        // If no token is stored after a successful refresh, the call ends with
        // AuthenticatorException.
        val refreshedBearerToken =
            tokenProvider.getAuthorizationToken() ?: throw AuthenticatorException(
                IllegalStateException("Authorization Header missing after refresh")
            )
        return AuthenticationHeader(refreshedBearerToken.value)
    }

    private fun parseAuthorizationHeader(header: String): AuthenticationHeader {
        return authorizationBearerHeaderParser.parse(header)
    }
}
