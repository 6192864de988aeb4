/*
 * Reply from the token endpoint, holding the access and refresh tokens.
 */
package oauth

/**
 * Only id is nullable and it defaults to null; expires_in is typed as String, not as a number.
 */
data class TokenResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: String,
    val refresh_token: String,
    val id: String? = null
)
