package config

/**
 * The values that identify the app and install when it asks for legacy authorization.
 */
class AuthConfig(
    val appName: String,
    val installId: String,
    val country: String,
    val language: String,
)
