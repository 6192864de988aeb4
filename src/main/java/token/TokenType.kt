/*
 * Four token kinds, authorization and refresh in a harmonized and a legacy form; all eight key
 * strings are distinct, so no two entries share a key.
 */
package token

/**
 * The tokens the network layer keeps; each one is stored under its own value key and expiry key.
 */
enum class TokenType(val tokenKey: String, val expiryKey: String) {
    HARMONIZED_AUTHORIZATION("harmonized_authorization_token", "harmonized_authorization_expiry"),
    HARMONIZED_REFRESH("harmonized_refresh_token", "harmonized_refresh_expiry"),
    LEGACY_AUTHORIZATION("legacy_authorization_token", "legacy_authorization_expiry"),
    LEGACY_REFRESH("legacy_refresh_token", "legacy_refresh_expiry"),
}
