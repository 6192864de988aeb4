package app.api

/**
 * Device features checked before use.
 */
interface DeviceCapabilities {
    fun isLocationAvailable(): Boolean
    fun isCameraAvailable(): Boolean
    fun isNetworkAvailable(): Boolean
}
