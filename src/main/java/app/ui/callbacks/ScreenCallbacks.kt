/*
 * Callbacks for a screen's start, completion, error, retry, dismissal and clearing.
 */
package app.ui.callbacks

interface ScreenCallbacks {

    fun onStarted()

    fun onCompleted()

    fun onCleared()

    fun onError(message: String)

    fun onRetry()

    fun onDismissed()
}
