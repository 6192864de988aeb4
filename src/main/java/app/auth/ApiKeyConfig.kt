/*
 * Request header named ApiKey whose value is exactly the key passed to the constructor.
 */
package app.auth

import app.network.headers.RequestHeader

/**
 * Represents ApiKey configuration
 */
class ApiKeyConfig(key: String) : RequestHeader() {

    private val headerName = "ApiKey"
    private val apiKey = key

    override val value get() = apiKey

    override val name get() = headerName
}
