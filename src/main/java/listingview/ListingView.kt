package listingview

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.ActivityResultDelegate
import app.model.Listing
import app.model.ListingInfo
import app.model.ListingItem
import app.database.SearchType
import analytics2.ApplySource

interface ListingView : ActivityResultDelegate {

    fun getScActivity(): SCActivity

    /**
     * Default no-op, so implementations that show no progress need not override it.
     */
    fun setProgress(progress: Int, until: Float) {}

    fun setListingState(listingState: ListingInfo)

    fun openListing(listing: Listing)

    /**
     * Returns null unless overridden, so callers must handle a missing presenter.
     */
    fun createListingPresenter(listing : Listing) : ListingItem? {
        return null
    }

    /**
     * The id the listing screen was opened with (a search id, a job id), handed on to the listings
     * it opens.
     */
    fun getExtra(): Any? = null

    fun getNavigationTarget(): SearchType? = null

    fun getLaunchMode(): ApplySource? = null
}
