/*
 * Opens the screens the cover letter feature leads to. The editor and an attachment picker are
 * started for a result from a given fragment. URLs open through the activity with a view intent.
 */
package com.stepstone.feature.coverletter.presentation.navigator

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.coverletter.presentation.view.SCEditCoverLetterActivity

import app.navigation.AttachmentIntents

import im.ActivityScope

import javax.inject.Singleton

import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
internal class CoverLetterNavigator(
    private val activity: SCActivity,
    private val fileManagerIntentFactory: AttachmentIntents
) {

    /**
     * The editor's result comes back to this fragment's onActivityResult under request code 21.
     */
    fun openEditCoverLetter(fragment: Fragment, coverLetter: String?, wasGeneratorUsed: Boolean) {
        fragment.startActivityForResult(
            SCEditCoverLetterActivity.EditCoverLetterIntentFactory.createIntent(activity, coverLetter, wasGeneratorUsed),
            21
        )
    }

    fun openCvPicker(fragment: Fragment) {
        val intent = fileManagerIntentFactory.createAttachmentIntent(activity, "CV", null)
        fragment.startActivityForResult(
            intent,
            44
        )
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A blank URL starts nothing. The intent is built first but is only used when the URL has
        // text.
        if (!url.isBlank()) {
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }
    }
}
