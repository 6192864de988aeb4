/*
 * Builds, but does not show, a confirmation dialog for removing a profile item. The item's text is
 * filled into the message, and the given callback runs only when the remove button is pressed.
 */
package com.stepstone.base.presentation.profile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Singleton
import app.resources4.StringResourceIds

@Singleton
class RemoveProfileItemDialogFactory {

    fun createRemoveDialog(context: Context, toRemove: String, onPositiveAction: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(context.getString(StringResourceIds.profile_work_experience_remove_alert_title))
            .setMessage(
                String.format(
                    context.getString(StringResourceIds.profile_work_experience_remove_alert_message),
                    toRemove
                )
            )
            .setPositiveButton(StringResourceIds.profile_work_experience_general_remove) { _, _ ->
                onPositiveAction.invoke()
            }
            .setNegativeButton(StringResourceIds.generic_cancel) { _, _ ->
                /* no action */
            }.create()
}
