/*
 * Bundles a listing with its optional tracking info and the event source when saving.
 */
package app.model

import app.search.tracking.EventSource
import tracking2.SearchAndListingTrackingInfo

data class SCListingSavingInfo(
    val listing: Listing,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val source: EventSource
)
