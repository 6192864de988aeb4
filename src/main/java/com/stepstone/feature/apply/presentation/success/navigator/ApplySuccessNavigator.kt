/*
 * Turns an offer picked on the apply success screen into a selected-listing intent and starts it
 * from the injected activity. Both public methods go through openListing and differ only in the
 * entry point they pass. listingMapper maps the offer to a listing model, which is sent together
 * with the offer's id and the tracking info.
 */
package com.stepstone.feature.apply.presentation.success.navigator

import app.model.OfferModel
import app.navigation.ListingIntents
import app.scope.ActivityScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo

/**
 * Opens the offers listed on the apply success screen: a recommended offer is tagged with the
 * recommendation entry point, any other offer with none.
 */
@ActivityScope
@InjectConstructor
class ApplySuccessNavigator(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingIntents,
    private val listingMapper: SCListingModelMapper
) {

    fun openOffer(offer: OfferModel, trackingInfo: SearchAndListingTrackingInfo) {
        openListing(offer, trackingInfo, null)
    }

    fun openRecommendedOffer(offer: OfferModel, trackingInfo: SearchAndListingTrackingInfo) {
        openListing(offer, trackingInfo, SCListingScreenEntryPoint.Recommendation)
    }

    /**
     * entryPoint is null for offers opened through openOffer and is passed to the intent factory
     * unchanged.
     */
    private fun openListing(
        offer: OfferModel,
        trackingInfo: SearchAndListingTrackingInfo,
        entryPoint: SCListingScreenEntryPoint?
    ) {
        // The offer goes in twice, once as its offerId and once as the listing model that
        // listingMapper builds from it.
        val intent = listingScreenIntentFactory.createSelectedListingIntent(
            offer.offerId,
            listingMapper.map(offer),
            trackingInfo,
            entryPoint
        )
        // startActivity does not finish this activity, so the success screen stays below the
        // listing on the back stack.
        activity.startActivity(intent)
    }
}
