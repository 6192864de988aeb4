/*
 * Defines how an offer's saved state is toggled, plus a nested listener for completed toggles and
 * listings reported back as saved.
 */
package com.stepstone.base.presentation

import app.model.Listing
import app.model.OfferModel
import tracking2.SearchAndListingTrackingInfo

interface OfferSaveActions {

    fun changeOfferSavedStatus(offer: OfferModel?, position: Int, trackingInfo: SearchAndListingTrackingInfo? = null)

    interface SavingOfferEventsListener {

        fun onSavingOfferCompleted(listingItemModel: OfferModel, position: Int, toggleCount: Int)

        fun onListingModelSaved(listingModel: Listing)
    }
}
