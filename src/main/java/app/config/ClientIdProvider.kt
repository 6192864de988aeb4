/*
 * Supplies a client identifier string; where it comes from is left to implementations.
 */
package app.config

interface ClientIdProvider {
    fun getClientId(): String
}
