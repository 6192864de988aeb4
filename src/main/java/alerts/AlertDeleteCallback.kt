/*
 * Callback pair with hooks for when an alert deletion starts and stops.
 */
package alerts

interface AlertDeleteCallback {
    fun onStart()

    fun onStop()
}
