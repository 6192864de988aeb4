/*
 * Runs the recommendations block on the listing details screen and receives its item callbacks.
 * bind must run first: it stores the AttachmentsView presenter, finds, sets up and hides the
 * recommendations view, and restores whether the recommendations were already tracked; saveState
 * writes that flag back. Item callbacks open a recommended listing or its complete-application
 * screen through ListingFragmentNavigator. A move callback saves the offer right away, or after a
 * login started with request code 60 returns. onJobsReceived fills the list when a feature flag
 * allows it, and updateVisibility shows the block only in the web-client flow when attachments
 * exist.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import app.model.OfferModel
import app.resources8.ViewIds
import app.attachments.view.AttachmentsView
import app.jobs.notify.JobsListener
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.util.SCViewUtil
import ui.callback.ResultListCallbacks
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsRecommendationsViewDelegateImpl(
        private val featureResolver: FeatureFlags,
        private val listingFragmentNavigator: ListingFragmentNavigator,
        private val viewUtil: SCViewUtil
) : JobsListener, ResultListCallbacks {

    /**
     * Set in onItemsMoved and read by applyPendingSave, either at once or after the login result
     * arrives; null means no save is waiting.
     */
    private var pendingPosition: Int? = null
    /**
     * lateinit: every method that reads presenter needs bind to have run first.
     */
    private lateinit var presenter: AttachmentsView
    /**
     * Null when bind got no parent view or the id was not found. Every use goes through a safe
     * call.
     */
    private var recommendationsView: ListingDetailsRecommendationsView? = null
    /**
     * Reused on each scroll event instead of being allocated for each call.
     */
    private val visibleRect: Rect = Rect()
    /**
     * Once true, onScrolled stops checking. It survives recreation through saveState and bind.
     */
    private var recommendationsTracked: Boolean = false

    companion object {
        private const val RECOMMENDATIONS_TRACKED_STATE = "recommendationsTrackedSavedState"
        private const val VISIBILITY_GONE = View.GONE
    }

    fun bind(savedInstanceState: Bundle?, parentView: View?, presenter: AttachmentsView) {
        this.presenter = presenter
        recommendationsView = parentView?.findViewById<ListingDetailsRecommendationsView>(ViewIds.listing_details_recommendations)?.apply {
            setup(this@ListingDetailsRecommendationsViewDelegateImpl)
            // Starts hidden. In this class only updateVisibility makes it visible.
            visibility = VISIBILITY_GONE
        }
        // A missing bundle or a missing key both give false.
        recommendationsTracked = savedInstanceState?.getBoolean(RECOMMENDATIONS_TRACKED_STATE) ?: false
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(RECOMMENDATIONS_TRACKED_STATE, recommendationsTracked)
    }

    fun onScrolled(scrollView: NestedScrollView, scrollY: Int) {
        if (!recommendationsTracked && !isRecommendationsEmpty()) {
            recommendationsView?.let {
                // Both checks must pass. A view inside the viewport but only 20 percent visible
                // does not count; at 21 percent it does.
                if (viewUtil.isChildVisibleInScroll(scrollView, it, visibleRect) && viewUtil.getVisiblePercentage(it) > 20) {
                    presenter.hideProgress()
                    recommendationsTracked = true
                }
            }
        }
    }

    /**
     * Only request 60 with result 1004 applies the pending save. Request 60 with any other result
     * leaves the position pending.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 60 &&
            resultCode == 1004) {
            applyPendingSave()
        }
    }

    override fun onItemsChanged(startPosition: Int, itemCount: Int) {
        // Acts only when the attachments list exists and has a non-null element at startPosition.
        // itemCount is not used.
        presenter.getAttachments()?.get(startPosition)?.let {
            presenter.showError(it.id, startPosition)
            openRecommendation(startPosition, openApply = false)
        }
    }

    /** A tap on an attractor row opens that recommendation like any other. */
    override fun onItemRangeUpdated(startPosition: Int, itemCount: Int) {
        openRecommendation(startPosition, openApply = false)
    }

    override fun onItemsInserted(startPosition: Int, itemCount: Int) {
        // The presenter is dismissed before navigation starts.
        presenter.dismiss()
        openRecommendation(startPosition, openApply = true)
    }

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        // Stored before branching so the position is still there when the login result comes back.
        pendingPosition = fromPosition
        // When hasSelection is true, the login flow starts with request code 60 and
        // onActivityResult finishes the save. Otherwise the save runs right away.
        if (presenter.hasSelection()) {
            listingFragmentNavigator.startSaveRecommendationLoginFlow()
        } else {
            applyPendingSave()
        }
    }

    override fun onJobsReceived(jobList: List<OfferModel>) {
        // Offers are set only when the flag is on and the list is not empty; otherwise the view is
        // hidden. Setting offers does not change visibility here.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS) && jobList.isNotEmpty()) {
            recommendationsView?.setOffers(jobList)
        } else {
            recommendationsView?.visibility = VISIBILITY_GONE
        }
    }

    private fun applyPendingSave() {
        // Does nothing when no position is pending. The item can be null when the view is missing,
        // and it is still passed on.
        pendingPosition?.let {
            val item = recommendationsView?.getOfferAt(it)
            presenter.changeOfferSavedStatus(item, it, null)
        }
    }

    private fun openRecommendation(position: Int, openApply: Boolean) {
        val listings = presenter.getAttachments()
        // Returns without navigating when the attachments are null or empty.
        if (listings.isNullOrEmpty()) return

        // Both branches look up the same listing and the same tracking info from getItemAt; only
        // the navigator method differs.
        if (openApply) {
            // Precondition: position must point to a non-null element, because !! throws
            // otherwise.
            val listing = listings[position]!!
            listingFragmentNavigator.openCompleteApplication(listing, presenter.getItemAt(position))
        } else {
            val listing = listings[position]!!
            listingFragmentNavigator.openRecommendedListing(listing, presenter.getItemAt(position))
        }
    }

    fun updateVisibility(isWebClientFlow: Boolean) {
        // Hidden when attachments are empty; otherwise shown only for the web-client flow. For
        // example, non-empty attachments with isWebClientFlow false still give GONE.
        val isVisible = when {
            isRecommendationsEmpty() -> View.GONE
            else -> if (isWebClientFlow) View.VISIBLE else View.GONE
        }
        recommendationsView?.visibility = isVisible
    }

    /**
     * Emptiness is judged from the presenter's attachments, not from the offers given to the view.
     */
    private fun isRecommendationsEmpty(): Boolean = presenter.getAttachments().isNullOrEmpty()
}
