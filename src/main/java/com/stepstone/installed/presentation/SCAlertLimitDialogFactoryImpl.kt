/*
 * Builds, but does not show, the dialog telling the user the alert limit has been reached; the
 * caller must show it.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.navigation.DialogIntents
import app.strings4.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class SCAlertLimitDialogFactoryImpl : DialogIntents {
    /**
     * Adapts the button's (dialog, which) callback to the listener, which takes only the dialog.
     * With a null listener, a click only dismisses the dialog through AlertDialog's default button
     * behaviour.
     */
    private fun dispatchPositiveClick(
        onPositiveButtonClickedListener: DialogIntents.DialogClickListener?,
        dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int
    ) {
        onPositiveButtonClickedListener?.onDialogButtonClicked(dialog)
    }

    override fun createDialog(
        activity: Activity,
        onPositiveButtonClickedListener: DialogIntents.DialogClickListener?
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(StringIds.error_alert_limit_reached_title)
            .setMessage(StringIds.alerts_limit_reached_message)
            .setPositiveButton(StringIds.generic_ok) { dialog, which -> dispatchPositiveClick(onPositiveButtonClickedListener, dialog, which) }
            .create()

        return alertDialog
    }
}
