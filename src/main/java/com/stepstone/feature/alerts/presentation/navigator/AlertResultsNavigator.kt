package com.stepstone.feature.alerts.presentation.navigator

import android.app.Activity
import app.navigation.SearchResultsIntents
import javax.inject.Singleton
import toothpick.InjectConstructor
import presentation.OpenAlertResultsModel

@Singleton
@InjectConstructor
class AlertResultsNavigator(
    private val alertResultsIntentFactory: SearchResultsIntents
) {
    /**
     * The request code comes from the model, so the caller decides how the result is routed back
     * to this activity.
     */
    fun openAlertResults(activity: Activity, openAlertResultsModel: OpenAlertResultsModel) {
        activity.startActivityForResult(
            alertResultsIntentFactory.createSearchResultsFromEntryIntent(
                activity,
                searchCriteria = openAlertResultsModel.searchCriteria,
                jobApplicationId = openAlertResultsModel.jobApplicationId,
                applySource = openAlertResultsModel.applySource
            ),
            openAlertResultsModel.requestCode
        )
    }
}
