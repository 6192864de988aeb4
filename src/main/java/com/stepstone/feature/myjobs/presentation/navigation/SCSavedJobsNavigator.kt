/*
 * Builds intents for the listing and login screens and starts them for the saved-jobs screens.
 * Each listing intent carries the offer id, the offer mapped by SCListingModelMapper, optional
 * tracking info and an entry point. The two listing paths differ only in the entry point they
 * pass. Login is started from a fragment for a result.
 */
package com.stepstone.feature.myjobs.presentation.navigation

import android.content.Intent
import app.model.OfferModel
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.scope.ActivityScope
import tracking2.SearchAndListingTrackingInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@ActivityScope
@InjectConstructor
internal class SCSavedJobsNavigator(
        private val activity: SCActivity,
        private val listingScreenIntentFactory: ListingIntents,
        private val loginScreenIntentFactory: LoginIntents,
        private val listingMapper: SCListingModelMapper
) {

    /**
     * Delegates to launchListingScreen, so listings opened this way carry the CompleteApplication
     * entry point rather than SavedJobs.
     */
    fun openListing(selectedListing: OfferModel, trackingInfo: SearchAndListingTrackingInfo?) {
        launchListingScreen(selectedListing, trackingInfo)
    }

    /**
     * Starting from the fragment rather than the activity sends the result back to that fragment's
     * onActivityResult with the given requestCode.
     */
    fun startLoginForResult(fragment: SCFragment, entryPoint: SCLoginFlowEntryPoint, requestCode: Int) {
        val intent = loginScreenIntentFactory.createLoginFromEntryIntent(entryPoint)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Builds the same intent as launchListingScreen but with the SavedJobs entry point; a null
     * trackingInfo is passed on as it is.
     */
    fun openSavedJobsListing(selectedListing: OfferModel, trackingInfo: SearchAndListingTrackingInfo?) {
        val intent: Intent = listingScreenIntentFactory.createSelectedListingIntent(
                selectedListing.offerId,
                listingMapper.map(selectedListing),
                trackingInfo,
                SCListingScreenEntryPoint.SavedJobs
        )
        activity.startActivity(intent)
    }

    private fun launchListingScreen(offer: OfferModel, trackingInfo: SearchAndListingTrackingInfo?) {
        val intent: Intent = listingScreenIntentFactory.createSelectedListingIntent(
                offer.offerId,
                listingMapper.map(offer),
                trackingInfo,
                SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivity(intent)
    }
}
