/*
 * Two-method callback with retry and cancel hooks for the caller to implement.
 */
package alerts

interface AlertRefreshCallback {
    fun onRetry()

    fun onCancel()
}
