/*
 * Declares five callbacks, and only onNavigate carries data, a URL string.
 */
package app.search.input

interface ListingActions {

    fun onOpen()

    fun onNavigate(url: String)

    fun onRetry()

    fun onDismiss()

    fun onRefresh()
}
