/*
 * Builds AppCompat alert dialogs whose texts come from resource ids and whose buttons call the
 * lambdas passed in. Each method only creates the dialog, and the caller must show it.
 */
package dialog

import android.content.Context

import androidx.appcompat.app.AlertDialog

/**
 * Builds confirmation dialogs.
 */
object AlertDialogs {

    /**
     * The positive button runs the caller's action, while the cancel button has an empty handler,
     * so it only closes the dialog.
     */
    fun createGoBackDialog(context: Context, primaryDialogAction: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(app.resources4.StringResourceIds.profile_work_experience_alert_title)
        builder.setMessage(app.resources4.StringResourceIds.apply_dialog_go_back_message)
        builder.setPositiveButton(app.resources4.StringResourceIds.alert_button_back) { _, _ ->
            primaryDialogAction()
        }
        builder.setNegativeButton(app.resources4.StringResourceIds.generic_cancel) { _, _ -> }
        return builder.create()
    }

    /**
     * Asks whether the offer should be marked as applied; dismissing the dialog runs [dismissDialogAction].
     */
    fun createMarkAsAppliedDialog(
        context: Context,
        primaryDialogAction: () -> Unit,
        negativeDialogAction: () -> Unit,
        dismissDialogAction: () -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(app.resources4.StringResourceIds.apply_dialog_mark_as_applied_title)
        builder.setPositiveButton(app.resources4.StringResourceIds.apply_dialog_mark_as_applied_positive_button) { _, _ ->
            primaryDialogAction()
        }
        builder.setNegativeButton(app.resources4.StringResourceIds.apply_dialog_mark_as_applied_negative_button) { _, _ ->
            negativeDialogAction()
        }
        // Cancel takes the neutral slot, which leaves the positive and negative slots for the two
        // answers.
        builder.setNeutralButton(app.resources4.StringResourceIds.generic_cancel) { _, _ ->}
        // Button clicks also close the dialog, so this action runs after the positive, negative or
        // cancel handler as well as on a back press.
        builder.setOnDismissListener {
            dismissDialogAction()
        }
        return builder.create()
    }
}
