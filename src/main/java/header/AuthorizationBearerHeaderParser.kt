/*
 * Normalises a header value into an AuthenticationHeader by trimming, dropping the scheme and
 * trimming again.
 */
package header

import javax.inject.Inject

/**
 * Reads the token out of an Authorization header value: "Bearer abc" gives a header for "abc". A
 * value without the scheme is taken as the token itself.
 */
internal class AuthorizationBearerHeaderParser @Inject constructor() {

    /**
     * "  Bearer  abc " gives "abc"; the prefix match is case-sensitive, so "bearer abc" is kept
     * whole as the token.
     */
    fun parse(header: String): AuthenticationHeader =
        AuthenticationHeader(header.trim().removePrefix(BEARER_PREFIX).trim())

    private companion object {
        const val BEARER_PREFIX = "Bearer "
    }
}
