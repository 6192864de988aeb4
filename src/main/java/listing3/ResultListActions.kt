/*
 * Callbacks for refreshing a result list and for reporting a loaded URL.
 */
package listing3

interface ResultListActions {
    fun onRefresh()
    fun onUrlLoaded(url: String)
}
