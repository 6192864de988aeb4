/*
 * Base for My Jobs tab presenters. It implements ListingView mostly with no-op bodies and leaves
 * click handling and the layout id to subclasses. saveState and restoreState keep the selected tab
 * and the form state in a Bundle through the fragment's presenter. They must use the same keys,
 * which are held in the companion object.
 */
package app.myjobs.presentation

import android.content.Intent
import android.os.Bundle
import app.database.SearchType
import app.model.Listing
import app.model.ListingInfo
import app.model.OfferModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import listingview.ListingView
import myjobs.tab.TabTitleStore
import tracking2.SearchAndListingTrackingInfo

abstract class MyJobsTabPresenter(val myJobsFragment: SCMyJobsFragment) : ListingView {

    open fun onListingsLoaded(items: List<OfferModel>, currentlySelectedListingId: String) {}
    abstract fun onItemClicked(listing: OfferModel, position: Int, analtracking: SearchAndListingTrackingInfo?)
    abstract fun onItemActionClicked(
        listing: OfferModel,
        position: Int,
        analtracking: SearchAndListingTrackingInfo?
    )

    abstract val layoutResId: Int

    // Returns -1 when no listing with the given id is shown
    protected fun findPositionById(id: String) =
        myJobsFragment.adapter.indexOfOffer { it.offerId == id }

    /**
     * Captured once at construction, unlike getScActivity, which reads the fragment on every call.
     */
    val activity = myJobsFragment.scActivity

    companion object {
        private const val MY_JOBS_SELECTED_TAB = "myJobsSelectedTab"
        private const val MY_JOBS_SELECTED_TAB_OFFER = "myJobsSelectedTabOfferSelected"
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onListingSelected(listingModel: Listing?, isSelected: Boolean) {}

    override fun setListingState(info: ListingInfo) {}

    /**
     * Always SEARCH, whatever the tab.
     */
    override fun getNavigationTarget(): SearchType? {
        return SearchType.SEARCH
    }

    override fun getScActivity(): SCActivity = myJobsFragment.scActivity

    override fun openListing(listing: Listing) {}

    /**
     * A null bundle makes both puts no-ops.
     */
    open fun saveState(outState: Bundle?) {
        // The ordinal written here is the int that restoreState later passes to selectTab.
        outState?.putInt(MY_JOBS_SELECTED_TAB, myJobsFragment.presenter.getSettings().ordinal)
        outState?.putSerializable(
            MY_JOBS_SELECTED_TAB_OFFER,
            myJobsFragment.presenter.getFormState()
        )
    }

    open fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key selects
            // tab 0.
            val selectedTab = getInt(MY_JOBS_SELECTED_TAB)
            myJobsFragment.selectTab(selectedTab)
        }

        savedInstanceState?.apply {
            getSerializable(MY_JOBS_SELECTED_TAB_OFFER)?.let {
                // Throws ClassCastException if the stored value is not a TabTitleStore. A missing
                // value skips the update.
                myJobsFragment.presenter.updateFormState(it as TabTitleStore)
            }
        }
    }

    /**
     * Activity launches requested through this view are ignored.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {}
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {}
}
