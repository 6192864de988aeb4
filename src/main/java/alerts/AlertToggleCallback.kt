/*
 * Two-method callback with accept and dismiss hooks for the caller to implement.
 */
package alerts

interface AlertToggleCallback {
    fun onAccept()

    fun onDismiss()
}
