package app.api

/**
 * Device features checked before use.
 */
interface DeviceCapabilities {
    fun isLocationAvailable(): Boolean
    fun isPhone(): Boolean
    fun isNetworkAvailable(): Boolean
}
