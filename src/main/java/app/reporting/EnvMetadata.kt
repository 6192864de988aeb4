/*
 * Both values are fixed at construction and only read back through the two getters.
 */
package app.reporting

/**
 * The environment the events are reported to: the API's base URL and the key sent with each
 * request.
 */
class EnvMetadata(
    private val baseUrl: String,
    private val apiKey: String
) {

    fun getBaseUrl(): String = baseUrl

    fun getApiKey(): String = apiKey
}
