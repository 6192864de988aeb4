/*
 * Starts the activities that the apply flow opens outside its bottom sheet: the file manager,
 * login, the cover letter generator and editor, the file chooser, the profile, the apply-complete
 * screen and a URL viewer. Intents come from the injected factories and utilities, built with the
 * host activity as the context. Launches that need a result go through the fragment's
 * startActivityForResult with a request code from the companion object. The result therefore
 * returns to that fragment's onActivityResult, tagged with the code. The profile editor, the
 * completion screen and the URL are started without a result.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.view.SCEditCoverLetterActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import di.ActivityScope
import javax.inject.Singleton
import coverletter2.CoverLetterJobInfo
import app.model.Listing
import app.model.UserInfoModel
import app.navigation.AttachmentIntents
import app.navigation.LoginIntents
import app.navigation.UserInfoEditIntents
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class ApplyNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val profileScreenIntentFactory: UserInfoEditIntents,
    private val fileManagerIntentFactory: AttachmentIntents,
    private val loginScreenIntentFactory: LoginIntents
) {

    /**
     * The CV variant passes "CV" with no folder. The result is tagged with
     * FILE_MANAGER_REQUEST_CODE_CV so it can be told apart from other documents.
     */
    fun openFileManagerForCv(fragment: Fragment) {
        fragment.startActivityForResult(
            fileManagerIntentFactory.createAttachmentIntent(activity, "CV", null),
            FILE_MANAGER_REQUEST_CODE_CV
        )
    }

    /**
     * folderName is passed through unchanged and may be null.
     */
    fun openFileManagerForOther(fragment: Fragment, folderName: String?) {
        fragment.startActivityForResult(
            fileManagerIntentFactory.createAttachmentIntent(activity, "OTHER", folderName),
            FILE_MANAGER_REQUEST_CODE_OTHER_DOC
        )
    }

    /**
     * The entry point tells the login flow it was reached from the login wall inside the apply
     * bottom sheet.
     */
    fun startLoginForResult(fragment: Fragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginFromEntryIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet
            ),
            LOGIN_REQUEST_CODE
        )
    }

    fun openCoverLetterGenerator(
        fragment: Fragment,
        jobInfo: CoverLetterJobInfo,
        coverLetterTitle: String,
        entrySource: CoverLetterSharedViewModel.EntrySourceType
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only be called while it is attached.
        val intent = Intent(fragment.requireContext(), CoverLetterGeneratorActivity::class.java)
            .apply {
                putExtra("jobInfo", jobInfo)
                putExtra("coverLetterTitle", coverLetterTitle)
                putExtra("coverLetterEntrySource", entrySource)
            }
        fragment.startActivityForResult(intent, GENERATE_COVER_LETTER_REQUEST_CODE)
    }

    /**
     * letterText may be null; isEditable is passed straight to the edit screen's intent factory.
     */
    fun openEditCoverLetter(fragment: Fragment, letterText: String?, isEditable: Boolean) {
        fragment.startActivityForResult(
            SCEditCoverLetterActivity.EditCoverLetterIntentFactory.createIntent(activity, letterText, isEditable),
            EDIT_COVER_LETTER_REQUEST_CODE
        )
    }

    fun openAttachmentPicker(fragment: Fragment) {
        fragment.startActivityForResult(intentUtil.createFileChooserIntent(), FILE_CHOOSER_REQUEST_CODE)
    }

    fun openUserProfile(fragment: Fragment, userInfoModel: UserInfoModel) {
        // Uses startActivity, so no result comes back to the fragment after profile edits.
        fragment.startActivity(profileScreenIntentFactory.createUserInfoEditIntent(activity, userInfoModel))
    }

    fun startProfileForResult(fragment: Fragment) {
        fragment.startActivityForResult(profileScreenIntentFactory.createUserInfoIntent(activity), USER_INFO_REQUEST_CODE)
    }

    fun showApplyComplete(
        listingModel: Listing,
        bottomSheet: ApplyBottomSheetComponent,
        numberOfDocuments: String,
        followDescription: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        // The launch is deferred until the bottom sheet finishes its transition, so the completion
        // screen opens only after the sheet has animated.
        bottomSheet.doAfterTransition {
            activity.startActivity(
                ApplyCompleteActivity.IntentBuilder.createIntent(
                    activity,
                    listingModel,
                    numberOfDocuments,
                    followDescription,
                    searchAndListingTrackingInfo
                )
            )
        }
    }

    fun openApplyUrl(applyUrl: String) {
        // Started from the activity, not a fragment, so no result is expected.
        activity.startActivity(intentUtil.createViewIntentForUrl(applyUrl))
    }

    /**
     * Each code is distinct, so onActivityResult can tell the sources apart. For example, 44 marks
     * a CV pick and 43 another document.
     */
    private companion object {
        const val LOGIN_REQUEST_CODE = 30
        const val USER_INFO_REQUEST_CODE = 38
        const val FILE_CHOOSER_REQUEST_CODE = 23
        const val FILE_MANAGER_REQUEST_CODE_CV = 44
        const val FILE_MANAGER_REQUEST_CODE_OTHER_DOC = 43

        const val EDIT_COVER_LETTER_REQUEST_CODE = 21
        const val GENERATE_COVER_LETTER_REQUEST_CODE = 22
    }
}
