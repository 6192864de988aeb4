package app.model

/**
 * The tokens of a login or refresh: expiresIn is in seconds, -1 when the server gave none.
 */
data class AuthTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val userId: String
)
