package listing

import app.model.UserInfoModel
import app.mvp.MvpView

/**
 * Handles the listing screen's user actions: link taps, retry, and applied sort or filter.
 */
interface ListingPresenter : MvpView<ListingView> {
	fun onLinkClicked(urlTitle: String, url: String)
	fun onRetry()
	fun onSortApplied(userInfoModel: UserInfoModel?)
	fun onFilterApplied(userInfoModel: UserInfoModel)
}
