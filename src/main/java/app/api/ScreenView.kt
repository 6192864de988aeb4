/*
 * Display contract for a screen: text, error, success, progress, empty and retry states,
 * navigation by destination string, closing, and three tracking hooks.
 */
package app.api

interface ScreenView {
    fun showTitle(title: String)
    fun showMessage(msg: String)
    fun showError(msg: String)
    fun showThrowable(throwable: Throwable)
    fun showSuccess(msg: String)
    fun hideProgress()
    fun showEmpty()
    fun showRetry()
    fun navigateTo(destination: String)
    fun close()
    fun trackMissingToken()
    fun trackUserAlreadyLoggedIn()
    fun trackHostNotAllowed()
}
