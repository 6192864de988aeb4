/*
 * Request payload for an OAuth refresh-token grant; the grant type and scope fall back to defaults
 * when omitted.
 */
package oauth

data class RefreshTokenData(
    val refresh_token: String,
    val grant_type : String = "refresh_token",
    val scope : String = "defaultscope"
)
