package listing

import app.model.UserInfoModel
import mvp.BaseView

/**
 * Screen contract for a listing; loading, error, empty and content states are shown through
 * separate calls.
 */
interface ListingView : BaseView {
	/**
	 * Show the loading indicator.
	 */
	fun showLoading()

	fun showSortOptions(userInfo: UserInfoModel)

	/**
	 * Controls the pull-to-refresh indicator, separate from showLoading.
	 */
	fun setRefreshing(refreshing: Boolean)

	/**
	 * Hide the loading indicator.
	 */
	fun hideLoading()

	/**
	 * Close this screen.
	 */
	fun finish()

	/**
	 * Show loading error notification.
	 */
	fun showError()

	fun showSubtitle(subTitle: String)

	fun showTitle(title: String)

	fun showMessage(message: String)

	fun showEmptyState()

	fun showContent()
}
