/*
 * Supplies the API key and base URL strings for an environment.
 */
package app.config

interface EnvironmentConfig {
    fun getApiKey(): String
    fun getBaseUrl(): String
}
