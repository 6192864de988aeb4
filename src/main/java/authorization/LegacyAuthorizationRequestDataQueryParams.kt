/*
 * Holds authorization request query parameters; only flow may be null.
 */
package authorization

data class LegacyAuthorizationRequestDataQueryParams(
    val appname: String,
    val client: String,
    val installId: String,
    val flow: String?,
    val country: String,
    val language: String
)
