package app.model

import tracking2.SearchAndListingTrackingInfo

/**
 * What a listing screen hands to the listing fragment it hosts: the listing, the address it was
 * opened from, whether it is the screen's navigation target, the tracking info it is shared with,
 * and the sources of its entry point and of the screen's extras.
 */
data class ListingItem(
    val listing: Listing,
    val listingUrl: String?,
    val isNavigationTarget: Boolean,
    val shareModel: SearchAndListingTrackingInfo?,
    val entryPointSource: String?,
    val extrasSource: String?,
)
