package com.stepstone.base.screen.search.component

import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import app.resources4.StringResourceIds
import app.resources4.StyleResourceIds
import fragmentproviders.SettingsFragmentProvider
import toothpick.InjectConstructor

/**
 * Creates a confirm-country dialog: confirming opens the country settings fragment for the chosen
 * country, while declining or cancelling finishes the activity.
 */
@InjectConstructor
class SCShowChangeCountryDialogFactory(
    private val settingsFragmentProvider: SettingsFragmentProvider
) {

    private fun onPositiveClick(activity: SCActivity, selectedCountry: String) = { _: DialogInterface, _: Int ->
        activity.intent.apply {
            // The flags of the activity's own intent are replaced with CLEAR_TOP alone, and that
            // intent is what the settings fragment receives.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let {
            settingsFragmentProvider
                .createCountrySettingsFragment(selectedCountry, it)
                .show(activity.supportFragmentManager, "")
        }
    }

    /**
     * Declining closes the whole activity, not just the dialog.
     */
    private fun onNegativeClick(activity: SCActivity) = { _: DialogInterface, _: Int -> activity.finish() }

    /**
     * Cancelling by back press or an outside touch also ends the activity, after dismissing the
     * dialog.
     */
    private fun onCancel(activity: SCActivity) = { dialogInterface: DialogInterface ->
        dialogInterface.dismiss()
        activity.finish()
    }

    fun createDialog(activity: SCActivity, selectedCountry: String, @StringRes titleResId: Int) = AlertDialog
        .Builder(activity, StyleResourceIds.StepstoneCore_PopupMenu)
        .apply {
            setCancelable(true)
            setTitle(titleResId)
            setMessage(StringResourceIds.dialog_confirm_country_content)
            setPositiveButton(
                StringResourceIds.dialog_select_country_title,
                onPositiveClick(activity, selectedCountry)
            )
            setNegativeButton(
                StringResourceIds.alert_dialog_dismiss,
                onNegativeClick(activity)
            )
            setOnCancelListener(onCancel(activity))
        }.create()
}
