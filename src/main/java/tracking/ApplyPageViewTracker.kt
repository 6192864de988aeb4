/*
 * Declares page-view calls only. Listing views take the Listing and optional search context.
 * trackNativeApply and trackScreeningQuestionsPageView take nullable title and id strings in
 * opposite order, so check the order at each call. trackExternalPageView's document count is a
 * String.
 */
package tracking

import app.model.Listing
import tracking2.SearchAndListingTrackingInfo

/**
 * Page views of the apply bottom sheet, its screening questions and redirect, and the apply complete
 * screen.
 */
interface ApplyPageViewTracker {

    fun trackPageView()

    fun trackNativeApply(title: String?, listingId: String?)

    fun trackScreeningQuestionsPageView(listingId: String?, title: String?)

    fun trackRedirectPageView(listing: Listing)

    fun trackInternalPageView(listing: Listing, trackingInfo: SearchAndListingTrackingInfo?)

    fun trackExternalPageView(
        listing: Listing,
        numberOfDocuments: String,
        jobApplicationId: String?,
        trackingInfo: SearchAndListingTrackingInfo?
    )
}
