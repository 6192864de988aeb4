/*
 * Gives screens in this activity scope one object that closes the activity, launches the system
 * file chooser for a result and opens a stored attachment. To open an attachment it first gets the
 * repository's cached copy of the file and builds an intent for it. If no installed app can handle
 * that intent, it shows a dialog built from the extension of the attachment's label instead.
 */
package com.stepstone.feature.filemanager.presentation.navigation

import android.app.Activity
import app.api.FileAttachmentRepository
import app.model.AttachmentModel
import app.scope.ActivityScope
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@ActivityScope
@Singleton
class SCFileManagerNavigator(
    private val activity: Activity,
    private val intentUtil: SCIntentUtil,
    private val googlePlayStoreDialogFactory: SCGooglePlayStoreDialogFactory,
    private val fileIntentFactory: SCFileIntentFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: FileAttachmentRepository
) {
    fun finish() {
        activity.finish()
    }

    /**
     * The result comes back to the activity's onActivityResult with request code 23, so whatever
     * handles it there must check for that same number.
     */
    fun openFilePicker() {
        // 23 is the request code of the file chooser result
        activity.startActivityForResult(
            intentUtil.createFileChooserIntent(),
            23
        )
    }

    fun openAttachment(userAttachmentModel: AttachmentModel) {
        val file = attachmentRepository.getCachedFile(userAttachmentModel)
        val fileIntent = fileIntentFactory.createFileIntent(file)
        // Checking first matters because startActivity throws ActivityNotFoundException when no
        // activity matches the intent.
        if (intentUtil.canResolveIntent(fileIntent)) {
            activity.startActivity(fileIntent)
        } else {
            // No app can open the file, so offer to look for one in the Play Store
            val googlePlayStoreLink =
                fileRepository.getFileExtension(userAttachmentModel.label)
            val dialog =
                googlePlayStoreDialogFactory.createDialog(activity, googlePlayStoreLink)
            dialog.show()
        }
    }
}
