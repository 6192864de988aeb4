/*
 * Builds an alert about work experience. Its positive button runs the caller's callback, and its
 * cancel button has an empty handler, so tapping it only closes the dialog. The dialog is created
 * but not shown, so the caller must show it.
 */
package app.ui.components

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.resources.R

fun createWorkExperienceAlertDialog(activity: Activity, onPositive: () -> Unit): Dialog =
    AlertDialog.Builder(activity)
        .setTitle(activity.getString(R.string.profile_work_experience_alert_title))
        .setMessage(activity.getString(R.string.profile_work_experience_alert_text))
        .setPositiveButton(R.string.alert_button_back) { _, _ -> onPositive() }
        .setNegativeButton(R.string.generic_cancel) { _, _ -> }
        .create()
