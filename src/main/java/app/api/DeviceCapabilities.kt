/*
 * Plain synchronous device checks, each returning a Boolean at once.
 */
package app.api

interface DeviceCapabilities {
    fun isTablet(): Boolean
    fun isPhone(): Boolean
    fun isNetworkAvailable(): Boolean
}
