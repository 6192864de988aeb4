/*
 * Builds a message dialog with one OK button. Its null listener means a tap only dismisses the
 * dialog, and the caller must show it.
 */
package app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.resources4.StringResourceIds
import app.search.behavior.R

/**
 * Tells the user that the device's password store saved the login credential.
 */
class SaveCredentialDialog(private val activity: Activity) {

    fun build(): AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.login_credential_saved)
        .setPositiveButton(StringResourceIds.generic_ok, null)
        .create()
}
