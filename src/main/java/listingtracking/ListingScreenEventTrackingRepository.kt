package listingtracking

import tracking2.SearchAndListingTrackingInfo

/**
 * Analytics of the listing screen's own actions.
 */
interface ListingScreenEventTrackingRepository {

    /**
     * The user shared the listing.
     */
    fun trackListingView(
        listingServerId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    )
}
