/*
 * Builds an alert dialog about a file type that nothing opens, but does not show it. The message
 * embeds the extension. The positive button builds an intent from the extension through
 * SCIntentUtil and starts it, falling back to a second intent. Cancel only dismisses the dialog.
 */
package com.stepstone.base.presentation.common.view.factory

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.resources4.StringResourceIds
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Inject

/**
 * The dialog shown when no installed app opens a file: it names the file type and offers to search
 * the store for an app that opens it (the store's web search when something resolves it, else the
 * store app), as the harmonized attachments screen does.
 */
class SCGooglePlayStoreDialogFactory @Inject constructor(
    private val intentUtil: SCIntentUtil
) {

    fun createDialog(activity: Activity, fileExtension: String): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(StringResourceIds.dialog_unsupported_file_type, fileExtension))
            .setPositiveButton(StringResourceIds.generic_search) { _, _ ->
                val fileSearchIntent = intentUtil.createFileExtensionUrlIntent(fileExtension)
                // The URL intent is started only when something resolves it; otherwise the view
                // intent is started without such a check.
                if (intentUtil.canResolveIntent(fileSearchIntent)) {
                    activity.startActivity(fileSearchIntent)
                } else {
                    activity.startActivity(intentUtil.createFileExtensionViewIntent(fileExtension))
                }
            }
            .setNegativeButton(StringResourceIds.generic_cancel, null)
            .create()
}
