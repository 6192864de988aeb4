package app.model

import app.search.tracking.EventSource
import tracking2.SearchAndListingTrackingInfo

/**
 * An offer of a result list to save or unsave, with the tracking context of the action; the
 * offer-list counterpart of [SCListingSavingInfo].
 */
data class OfferParams(
    val offer: OfferModel,
    val eventLabel: SearchAndListingTrackingInfo?,
    val trackingSource: EventSource
)
