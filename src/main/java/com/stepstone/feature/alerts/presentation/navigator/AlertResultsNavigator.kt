/*
 * Starts the search results screen for an alert from the given activity, taking the search id,
 * entry point and request code from the AlertResultsArgs.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.app.Activity
import app.navigation.SearchResultsIntents
import javax.inject.Singleton
import toothpick.InjectConstructor
import com.stepstone.feature.alerts.presentation.model.AlertResultsArgs

@Singleton
@InjectConstructor
class AlertResultsNavigator(
    private val alertResultsIntentFactory: SearchResultsIntents
) {
    /**
     * The entry point's trackingSearchSource is passed as the activity entry source alongside the
     * entry point itself, so both come from one value.
     */
    fun openAlertResults(activity: Activity, openAlertResultsModel: AlertResultsArgs) {
        activity.startActivityForResult(
            alertResultsIntentFactory.createSearchResultsFromEntryIntent(
                activity,
                searchId = openAlertResultsModel.searchId,
                activityEntrySource = openAlertResultsModel.entryPoint.trackingSearchSource,
                entryPoint = openAlertResultsModel.entryPoint
            ),
            openAlertResultsModel.requestCode
        )
    }
}
