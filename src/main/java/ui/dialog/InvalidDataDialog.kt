/*
 * Builds the invalid-data alert and returns its AlertDialog.Builder, so callers still have to call
 * create or show. onDismiss is wired to both the OK button and the dismiss listener.
 */
package ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resource.ids.StringResourceIds

object InvalidDataDialog {

    fun createInvalidDataDialog(context: Context, onDismiss: () -> Unit) = AlertDialog.Builder(context)
        .setTitle(StringResourceIds.alerts_invalid_data_dialog_title)
        .setMessage(StringResourceIds.alert_invalid_data_dialog_desc)
        .setPositiveButton(StringResourceIds.generic_ok) { _, _ -> onDismiss() }
        .setOnDismissListener { onDismiss() }
}
