/*
 * Presenter for the saved-jobs tab. A row click opens the saved-jobs listing, and an action click
 * opens the plain listing. A selection change maps the listing to an OfferModel, finds its row
 * through the base class's findPositionById and replaces that row in the fragment.
 */
package app.myjobs.presentation

import app.model.OfferModel
import app.model.Listing
import app.resources3.LayoutIds
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import injection.ServiceLocator
import tracking2.SearchAndListingTrackingInfo

class MyJobsListingsPresenter(
    myJobsFragment: SCMyJobsFragment,
    private val listingModelMapper: SCListingModelMapper
) : MyJobsTabPresenter(myJobsFragment) {
    override val layoutResId: Int
        get() = LayoutIds.fragment_my_jobs

    init {
        // The base class constructor runs first, so activity is already set when it is passed
        // here.
        ServiceLocator.inject(this, activity)
    }

    override fun onItemClicked(
        selectedListing: OfferModel,
        position: Int,
        analtracking: SearchAndListingTrackingInfo?
    ) {
        myJobsFragment
            .navigator
            .openSavedJobsListing(selectedListing, analtracking)
    }

    override fun onItemActionClicked(
        selectedListing: OfferModel,
        position: Int,
        analtracking: SearchAndListingTrackingInfo?
    ) {
        myJobsFragment
            .navigator
            .openListing(selectedListing, analtracking)
    }

    override fun onListingSelected(listingModel: Listing?, isSelected: Boolean) {
        // Returns silently when the listing is null or the mapper yields null. The isSelected flag
        // is not read.
        val offerModel = listingModel?.run(listingModelMapper::toOfferModel) ?: return
        val listingPosition = findPositionById(offerModel.offerId)
        // The offer is not shown in the adapter, so there is no row to replace.
        if (listingPosition == -1) {
            return
        }
        myJobsFragment.replaceListing(offerModel, listingPosition)
    }
}
