/*
 * Drives navigation for the alert screens of one activity: finishing it with a result, swapping in
 * the empty-list fragment, starting alert activities for a result and showing the delete
 * confirmation dialog. Every launch goes through startActivityForResult on the injected activity,
 * so replies come back to that activity's result handling under request codes 4 or 5.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.app.Activity
import android.content.Intent
import analytics2.ApplySource
import app.database.SearchType
import app.navigation.JobAlertIntents
import app.resource.ids.StringResourceIds
import app.resource.ids.ViewIdResources
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListFragment
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class AlertNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val alertIntentFactory: JobAlertIntents
) {

    fun finishWithOk() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Sets result code 1002 with an empty Intent, so the caller receives a non-null data intent
     * that carries no extras.
     */
    fun finishWithResult() {
        activity.setResult(1002, Intent())
        activity.finish()
    }

    fun showEmptyScreen(fragment: SCFragment) {
        val fragmentManager = fragment.parentFragmentManager
        // Replaces the fragment only when the empty-list container does not already hold an
        // EmptyAlertListFragment, so repeated calls do not recreate it.
        if (fragmentUtil.findFragment(fragmentManager, ViewIdResources.alertListEmptyScreen) !is EmptyAlertListFragment) {
            fragmentUtil.replaceFragment(
                fragmentManager,
                EmptyAlertListFragment(),
                ViewIdResources.alertListEmptyScreen,
                false
            )
        }
    }

    fun openAlerts() {
        val intent = alertIntentFactory.createJobAlertListIntent(ApplySource.FROM_ALERTS)
        // Shares request code 4 with openEmptyAlertsSearch, so the result handler cannot tell
        // these two launches apart by the code alone.
        activity.startActivityForResult(intent, 4)
    }

    fun openEmptyAlertsSearch(keywordsHash: Int) {
        val intent = alertIntentFactory.createJobAlertIntent(SearchType.SEARCH, keywordsHash, ApplySource.FROM_EMPTY_ALERTS)
        activity.startActivityForResult(intent, 4)
    }

    /**
     * Both buttons default to no-op actions, so callers can pass only the callback they need. A
     * new dialog is built and shown on each call, and no reference to it is kept.
     */
    fun showDeleteDialog(
        positiveButtonAction: () -> Unit = EmptyPositiveAction,
        negativeButtonAction: () -> Unit = EmptyNegativeAction
    ) {
        AlertDialog.Builder(activity)
            .setTitle(StringResourceIds.jobalert_delete_alert_button)
            .setMessage(StringResourceIds.alert_item_delete_message)
            .setPositiveButton(StringResourceIds.generic_delete) { _, _ -> positiveButtonAction.invoke() }
            .setNegativeButton(StringResourceIds.generic_cancel) { _, _ -> negativeButtonAction.invoke() }
            .show()
    }

    fun openAlert(alertId: String) {
        val intent = alertIntentFactory.createJobAlertByIdIntent(alertId)
        activity.startActivityForResult(intent, 5)
    }

    private object EmptyPositiveAction : () -> Unit {
        override fun invoke() {
            // No-op
        }
    }

    private object EmptyNegativeAction : () -> Unit {
        override fun invoke() {
            // No-op
        }
    }
}
