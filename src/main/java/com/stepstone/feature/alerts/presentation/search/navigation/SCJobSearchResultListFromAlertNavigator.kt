/*
 * Builds intents for the screens reachable from the alert result list and starts them from the
 * injected activity or from a given fragment. Two methods open the login flow, each with a
 * different entry point. Two open a listing for an offer chosen from an alert; the listing is
 * mapped through SCListingModelMapper, tagged with search type ALERT and sorted by date, newest
 * first. Results come back with request code 59 for the login wall and 1 for listings.
 */
package com.stepstone.feature.alerts.presentation.search.navigation

import alert.SelectedOfferFromAlert
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.navigation.ListingIntents
import app.navigation.LoginIntents
import app.resource.ids.StringResourceIds
import scopes.ActivityScope
import app.database.SearchType
import sorting.SortingOption
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCJobSearchResultListFromAlertNavigator(
    private val activity: SCActivity,
    private val listingMapper: SCListingModelMapper,
    private val loginScreenIntentFactory: LoginIntents,
    private val listingScreenIntentFactory: ListingIntents
) {

    // region public methods
    fun openResultsListFromAlerts() {
        val intent = loginScreenIntentFactory.createLoginFromEntryIntent(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts
        )
        activity.startActivity(intent)
    }

    /**
     * Started from the fragment rather than the activity, so the result with code 59 reaches that
     * fragment's onActivityResult. The login wall header and subheader string ids travel inside
     * the entry point.
     */
    fun showLoginWall(fragment: SCFragment) {
        val intent = loginScreenIntentFactory.createLoginFromEntryIntent(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultListAlerts(
                StringResourceIds.my_jobs_saved_login_wall_header,
                StringResourceIds.my_jobs_saved_login_wall_subheader
            )
        )
        fragment.startActivityForResult(intent, 59)
    }

    fun openListingFromAlert(model: SelectedOfferFromAlert) {
        val intent = listingScreenIntentFactory.createFromJobResultListIntent(
            model.listing.offerId,
            model.alertId,
            SearchType.ALERT,
            SortingOption.DATE_DESCENDING,
            model.sinceDate,
            listingMapper.map(model.listing)
        )
        // Request code 1 is shared with openListingFromAlertWithCallToAction, so the activity's
        // result handling cannot tell the two apart by code.
        activity.startActivityForResult(intent, 1)
    }

    /**
     * Builds the same intent as openListingFromAlert but adds the CompleteApplication entry point.
     */
    fun openListingFromAlertWithCallToAction(model: SelectedOfferFromAlert) {
        val intent = listingScreenIntentFactory.createFromJobResultListIntent(
            model.listing.offerId,
            model.alertId,
            SearchType.ALERT,
            SortingOption.DATE_DESCENDING,
            model.sinceDate,
            listingMapper.map(model.listing),
            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivityForResult(intent, 1)
    }
    // endregion
}
