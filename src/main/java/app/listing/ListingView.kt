/*
 * Navigation callbacks that a listing screen's view implements: opening a listing, showing a job
 * search, showing filters, and reacting to a chosen sorting option. Most of them carry search
 * tracking info.
 */
package app.listing

import app.model.Listing
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.SearchCriteria
import sorting.SortingOption
import tracking2.SearchAndListingTrackingInfo

interface ListingView {

    fun openListing(
        listing: Listing,
        trackingInfo: SearchAndListingTrackingInfo,
        entryPoint: SCListingScreenEntryPoint
    )

    fun showJob(searchCriteria: SearchCriteria)

    fun showFilters(listing: Listing, trackingInfo: SearchAndListingTrackingInfo)

    fun onItemClick(
        sortingOption: SortingOption,
        listing: Listing,
        trackingInfo: SearchAndListingTrackingInfo
    )
}
