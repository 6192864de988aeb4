package tracking2

/** The search and recommendation context of a listing, SCSearchAndListingTrackingInfo, under the name most files use. */
typealias SearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo
