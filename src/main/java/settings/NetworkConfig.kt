package settings

/**
 * Where the network layer sends requests and which keys it sends. Base URLs end with '/'.
 */
class NetworkConfig(
    val primaryBaseUrl: String,
    val secondaryBaseUrl: String,
    val facadePath: String,
    val legacyAuthCookieName: String,
    val primaryApiKey: String,
    val secondaryApiKey: String,
)
