/*
 * Reads the system wall clock in milliseconds since the epoch, through an instance.
 */
package platform

/**
 * The device's wall clock.
 */
class DeviceClock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
