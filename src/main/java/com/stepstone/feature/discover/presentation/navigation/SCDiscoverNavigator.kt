/*
 * Starts activities from the discover screen. Both recommendation methods come down to openListing
 * with a different listing entry point. openLoginWall starts the social-button login flow and
 * waits for its result. The listing intent carries the offer id, the offer mapped by
 * SCListingModelMapper and the recommendation's tracking info.
 */
package com.stepstone.feature.discover.presentation.navigation

import androidx.fragment.app.Fragment
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import recommendations.UserRecommendationModel

/**
 * Opens the screens the discover tab leads to: a recommended listing, and the login wall that a
 * logged-out user passes before saving a recommendation.
 */
class SCDiscoverNavigator(
    private val activity: SCActivity,
    private val loginIntents: LoginIntents,
    private val listingIntents: ListingIntents,
    private val listingModelMapper: SCListingModelMapper
) {

    /**
     * Opens the listing of a recommendation the user tapped.
     */
    fun saveRecommendation(userRecommendationModel: UserRecommendationModel) {
        openListing(userRecommendationModel, SCListingScreenEntryPoint.Recommendation)
    }

    /**
     * Opens the listing of a recommendation whose application the user goes on with.
     */
    fun dismissRecommendation(userRecommendationModel: UserRecommendationModel) {
        // The entry point here is the complete-application call to action rather than
        // Recommendation, which is the only difference from saveRecommendation.
        openListing(userRecommendationModel, SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication)
    }

    /**
     * Starts the login that saving a recommendation needs; its result comes back to [fragment]
     * under request code 59.
     */
    fun openLoginWall(fragment: Fragment) {
        // The login starts from the fragment rather than the activity, with the
        // save-job-from-suggested entry point.
        fragment.startActivityForResult(
            loginIntents.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromSuggested),
            LOGIN_REQUEST_CODE
        )
    }

    /**
     * Listings always open from the activity given at construction, whichever fragment asked for
     * them.
     */
    private fun openListing(userRecommendationModel: UserRecommendationModel, entryPoint: SCListingScreenEntryPoint) {
        // The offer id is passed separately, next to the whole offer after mapping.
        val offer = userRecommendationModel.offer
        activity.startActivity(
            listingIntents.createListingWithTrackingIntent(
                offer.offerId,
                listingModelMapper.map(offer),
                userRecommendationModel.trackingInfo,
                entryPoint
            )
        )
    }

    private companion object {
        /**
         * Any handler of the login result must compare against this same value.
         */
        const val LOGIN_REQUEST_CODE = 59
    }
}
