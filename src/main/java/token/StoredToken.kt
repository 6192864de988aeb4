package token

/**
 * A token value of one type, with the time it expires at in epoch milliseconds.
 */
data class StoredToken(
    val type: TokenType,
    val value: String,
    val expiresAtMs: Long,
)
