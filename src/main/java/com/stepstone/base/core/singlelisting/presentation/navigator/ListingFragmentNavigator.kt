/*
 * Builds and launches the screens reachable from a listing: a recommended listing, the
 * complete-application screen, three login flows and a map. Listing intents come from
 * ListingIntents and carry the listing id, the mapper's converted model, the tracking params and
 * an entry point that tells the two listing cases apart. Login intents come from LoginIntents with
 * an entry point that holds a header and a subheader string resource, and each one is started for
 * a result. Those request codes are the ones the result dispatchers and
 * ListingDetailsRecommendationsViewDelegateImpl check when the login returns.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.map.view.SCMapActivity
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.model.OfferModel
import resources.StringResourceIds
import scope.ActivityScope
import tracking2.SearchAndListingTrackingInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class ListingFragmentNavigator(
        private val activity: Activity,
        private val googleApiAvailability: SCGoogleApiAvailability,
        private val listingScreenIntentFactory: ListingIntents,
        private val loginIntentFactory: LoginIntents,
        private val listingMapper: SCListingModelMapper
) {

    fun openRecommendedListing(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        // This and openCompleteApplication build the same intent arguments; only the entry point
        // differs (Recommendation here, ResultListCallToAction.CompleteApplication there).
        val openRecommendedListing = listingScreenIntentFactory.createListingWithTrackingIntent(
                listing.id,
                listingMapper.map(listing),
                params,
                SCListingScreenEntryPoint.Recommendation
        )
        activity.startActivity(openRecommendedListing)
    }

    fun openCompleteApplication(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        activity.startActivity(
                listingScreenIntentFactory.createListingWithTrackingIntent(
                        listing.id,
                        listingMapper.map(listing),
                        params,
                        SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
                )
        )
    }

    /**
     * The caller picks the request code, and the result goes to the activity.
     * LoggedInToSeeSalaryActivityResultDispatcher only reacts to request code 55 with result code
     * 1004, so a caller that wants that handler must pass 55.
     */
    fun startSalaryLoginFlow(requestCode: Int) {
        val loginIntent = loginIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing(
                StringResourceIds.login_wall_salary_header,
                StringResourceIds.login_wall_salary_subheader
        ))
        activity.startActivityForResult(loginIntent, requestCode)
    }

    fun startSaveJobLoginFlow(fragment: SCFragment) {
        // Started through the fragment, not the activity, so the fragment receives the result.
        // Request code 59 with result 1004 is what LoggedInToSaveOfferActivityResultDispatcher
        // matches.
        fragment.startActivityForResult(
                loginIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListing(
                        StringResourceIds.my_jobs_saved_login_wall_header,
                        StringResourceIds.my_jobs_saved_login_wall_subheader
                )),
                59
        )
    }

    fun startSaveRecommendationLoginFlow() {
        val loginIntent = loginIntentFactory.createLoginFromEntryIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListingRecommendation(
                StringResourceIds.my_jobs_saved_login_wall_header,
                StringResourceIds.my_jobs_saved_login_wall_subheader
        ))
        // Request code 60 is the value
        // ListingDetailsRecommendationsViewDelegateImpl.onActivityResult checks, together with
        // result 1004, before it applies its pending save.
        activity.startActivityForResult(loginIntent, 60)
    }

    fun openMap(workplaceLatitude: Double, workplaceLongitude: Double) {
        // The map activity starts only when the availability check returns
        // ConnectionResult.SUCCESS; any other status shows the availability error dialog on the
        // activity.
        if (googleApiAvailability.checkAvailability() == ConnectionResult.SUCCESS) {
            activity.startActivity(SCMapActivity.IntentFactory.createIntent(activity, workplaceLatitude, workplaceLongitude))
        } else googleApiAvailability.showErrorDialog(activity)
    }
}
