package app.tracking4

import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import tracking2.SearchAndListingTrackingInfo

/**
 * Tracks what happens on the single-listing screen: the listing view itself, the contact
 * section, the apply bottom sheet gestures and the listing's data events.
 */
interface ListingTracker {

    /** The contact section of the listing was expanded. */
    fun showMessage(listingId: String)

    /** The listing was viewed, entered from [screenEntryPoint]. */
    fun openScreen(
        screenEntryPoint: SCScreenEntryPoint?,
        fromSearch: Boolean,
        listing: Listing,
        listIdOrPosition: String?,
        trackingEventString: SearchAndListingTrackingInfo?,
        isRelatedListing: Boolean
    )

    /** The apply bottom sheet was opened with the gesture [gestureType]. */
    fun showErrorMessage(gestureType: Int)

    /** A named data event of the listing. */
    fun trackEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    )
}
