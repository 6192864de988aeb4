/*
 * Returns the property map it was built with, which is empty by default.
 */
package core

/**
 * The settings a tracking instance is set up with, by name.
 */
class Configuration(private val properties: Map<String, Any> = emptyMap()) {

    fun properties(): Map<String, Any> = properties
}
