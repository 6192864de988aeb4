package app.listings

import android.net.Uri

/**
 * Visibility and loading flags are passed as booleans, so callers must also send false to hide
 * each part again.
 */
interface ListingsView {

    fun setEmptyStateVisible(visible: Boolean)
    fun setBottomBarVisible(visible: Boolean)
    fun setItemSelected(index: Int, selected: Boolean)
    fun openUrl(uri: Uri)
    fun updateFilters(models: List<String>, updating: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showRetry()
    fun showLoading(loading: Boolean)
    fun setProgressVisible(visible: Boolean)
}
