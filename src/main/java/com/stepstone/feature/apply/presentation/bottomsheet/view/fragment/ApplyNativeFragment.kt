/*
 * Runs a bottom-sheet apply form whose rows cover personal info, profile details, CV, other
 * documents, a cover letter and a cover-letter generator, and routes row clicks, activity results,
 * permission grants and back-stack results to a presenter or a navigator. The presenter calls back
 * through the ApplyFormPageView and ApplyLoadingCallbacks overrides, which redraw rows, enter or
 * leave the sending state, or navigate. Two SingleLiveEvent holders keep the user info and any
 * cover-letter text, and most rows and the apply click read from them. setupViews attaches the
 * presenter and loads the user info, and onViewCreated starts the enter animation and the
 * observers. Back handling is added in onStart and removed in onStop.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import app.model.SCFileInfoPresentationModel

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import androidx.fragment.app.Fragment
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.apply.animation.ApplyNativeTransitionController
import app.apply.animation.ApplyScreenType
import app.permissions.PermissionType
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import common.SingleLiveEvent
import coverletter2.CoverLetterJobInfo
import coverletter2.CoverLetterModel
import app.apply.binding.ApplyNativeBinding
import app.apply.binding.ApplyNativeRowsBinding
import apply.form.ApplyFormPageView
import apply.form.ApplyFormRow
import apply.form.PersonalInfoView
import applyflow.ApplyActivityInterface
import applyflow.ApplyLoadingCallbacks
import injection.ServiceLocator
import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import logging.Logger
import app.model.ApplyStatusModel
import app.model.FileInfoPresentationModel
import app.model.Listing
import app.model.UserInfoModel
import org.jsoup.Jsoup
import app.permission2.PermissionModel
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.enableLayoutTransition
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show

/**
 * The class implements SystemPermissionsInteractionDelegate by delegation, so any member of that
 * interface not overridden here is forwarded to permissionsDelegate.
 */
class ApplyNativeFragment(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCFragment(),
    ApplyFormPageView,
    ApplyLoadingCallbacks,
    SystemPermissionsInteractionDelegate by permissionsDelegate {

    /**
     * Android re-creates fragments through a no-argument constructor, so this one fetches the
     * delegate from ServiceLocator instead of taking it as an argument.
     */
    constructor() :
        this(ServiceLocator.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    /**
     * Set in onAttach from the host activity. It reports sheet readiness, questions, application
     * success and status changes, and each call is skipped while it is null.
     */
    private var activityInterface: ApplyActivityInterface? = null
    /**
     * Both bindings come from one inflation in onCreateView. Using either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApplyNativeBinding
    lateinit var applyNativeFormBinding: ApplyNativeRowsBinding
    /**
     * Stays false until the first onViewCreated. If the same instance gets a new view later, the
     * rows are redrawn at once from the held user info.
     */
    private var viewCreated = false
    /**
     * Read once from the activity-scoped shared view model and then cached for the life of the
     * fragment.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        applySharedViewModel.getApplyTypeDetails()
    }

    /**
     * Null when the argument is missing or is not a Boolean. nativeMode and handleApplyClick both
     * treat null like false.
     */
    private val screeningQuestionsAvailable: Boolean? by lazy {
        arguments?.get("screeningQuestionsAvailable") as? Boolean
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance and
     * the same apply details.
     */
    private val applySharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(ApplySharedViewModel::class.java)
    }

    private val coverLetterSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(CoverLetterSharedViewModel::class.java)
    }

    private val applyNativeConfiguration : ApplyNativeConfiguration by EagerDelegateProvider(ApplyNativeConfiguration::class.java)
    private val nativePresenter : PersonalInfoView by EagerDelegateProvider(PersonalInfoView::class.java)
    /**
     * Native details with screening questions true give NATIVE_MULTI_STEP, and native details with
     * false or null give NATIVE_ONE_STEP. Every other details type gives NATIVE_MULTI_STEP.
     */
    private val nativeMode: ApplyScreenType by lazy {
        when (applyTypeDetails) {
            is SCNativeApplyTypeDetails -> if (screeningQuestionsAvailable == true) {
                ApplyScreenType.NATIVE_MULTI_STEP
            } else {
                ApplyScreenType.NATIVE_ONE_STEP
            }
            else -> ApplyScreenType.NATIVE_MULTI_STEP
        }
    }
    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by EagerDelegateProvider(
        ApplyFormsAnimatorProvider::class.java
    )
    /**
     * Built lazily, because the animator needs applyTypeDetails and nativeMode, and those need the
     * activity. It plays the enter, restore and exit animations and is registered in
     * onViewCreated.
     */
    private val coverLetterRouter : ApplyNativeTransitionController by lazy  {
        applyFormsAnimatorProvider.createApplyFormsFadeAnimator(applyTypeDetails, nativeMode)
    }
    private val notificationUtil : SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil : SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val navigator : ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)
    private val applyFormsNavigator : ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val fileFormatStringProvider : SCFileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)

    /**
     * Cover-letter text from results or the back stack. getCoverLetterContent prefers it over the
     * profile summary. It is written to the saved state, restored in onCreate and cleared in
     * onDestroy.
     */
    private val coverLetterHolder = SingleLiveEvent<String>()
    /**
     * User info from the presenter. Rows, the row editor, the cover-letter title and the profile
     * screen read it, and it is cleared in onDestroy.
     */
    private val userInfoHolder = SingleLiveEvent<UserInfoModel>()

    // Does nothing on back; while enabled it only blocks back navigation.
    private val disabledBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }
    /**
     * Enabled from creation, so back closes the sheet with its exit animation unless the blocking
     * callback takes the press first.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeBottomSheet()
        }
    }

    /**
     * A null argument falls back to the trimmed profile summary. Any text that trims to empty,
     * such as "  ", shows the empty prompt, and anything else shows the generic filled text, not
     * the letter itself.
     */
    private fun updateCoverLetterRow(coverLetter: String?) {

        val rowContent = when (coverLetter) {
            null -> userInfoHolder.get()?.profileSummary?.trim()
            else -> coverLetter.trim()
        }
        val hasContent = rowContent.isNullOrEmpty().not()

        if (!hasContent) {
            applyNativeFormBinding.coverLetterRow.showEmptyPrompt()
        } else {
            applyNativeFormBinding.coverLetterRow.setSubtitle(getString(R.string.apply_native_form_filled_cell_text))
        }
    }

    private fun updateCvRow() {

        // Only the first field of type "CV" is used, and its label becomes the subtitle.
        val currentCv = nativePresenter.getFields().firstOrNull { field ->
            field.userAttachmentModel.type == "CV"
        }

        val hasCv = currentCv != null

        if (hasCv) {
            applyNativeFormBinding.cvRow.setSubtitle(currentCv?.userAttachmentModel?.label.orEmpty())
            applyNativeFormBinding.cvRow.setDescriptionVisible(false)
        } else {
            applyNativeFormBinding.cvRow.showEmptyPrompt()
            applyNativeFormBinding.cvRow.setDescriptionVisible(true)
        }
    }

    private fun updateOtherDocumentsRow() {

        // All fields of type "OTHER" are gathered, so the subtitle lists every such document.
        val currentDocs = nativePresenter.getFields().filter { field ->
            field.userAttachmentModel.type == "OTHER"
        }
        val hasDocs = currentDocs.isNotEmpty()


        if (hasDocs) {
            applyNativeFormBinding.otherDocumentsRow.setSubtitle(joinDocumentNames(currentDocs))
            applyNativeFormBinding.otherDocumentsRow.setDescriptionVisible(false)
        } else {
            applyNativeFormBinding.otherDocumentsRow.showEmptyPrompt()
            applyNativeFormBinding.otherDocumentsRow.setDescriptionVisible(true)
        }
    }

    /**
     * Labels "a.pdf" and "b.pdf" give "a.pdf, b.pdf".
     */
    private fun joinDocumentNames(selectedDocuments: List<FileInfoPresentationModel>): String = selectedDocuments.joinToString(", ") { it.userAttachmentModel.label }


    /**
     * OnBackPressedDispatcher tries the most recently added enabled callback first.
     * disabledBackCallback is added last, so while it is enabled it swallows back; otherwise
     * backPressedCallback closes the sheet.
     */
    private fun registerBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(
            backPressedCallback
        )
        activity?.onBackPressedDispatcher?.addCallback(
            disabledBackCallback
        )
    }

    /**
     * Both callbacks are removed in onStop and added again in onStart, so every start registers
     * each of them once.
     */
    private fun removeDefaultBackCallback() {
        disabledBackCallback.remove()
    }

    private fun removeOuterBackCallback() {
        backPressedCallback.remove()
    }

    /**
     * The argument says whether the apply button is enabled: false starts the sending state and
     * true ends it. Passing false disables the sheet, shows the spinner in place of the apply
     * button, shows the overlay and enables the back-blocking callback. Passing true disables it
     * again.
     */
    private fun setApplyButtonEnabled(enabled: Boolean) {
        binding.applyBottomSheetView.setEnabled(enabled)
        binding.applyOutsideBottomSheetView.setEnabled(enabled)
        when {
            !enabled -> {
                binding.applyButtonSendingVariant.visibility = View.VISIBLE
                binding.applyButtonSendingVariant.showProgress()
                binding.applyButton.visibility = View.INVISIBLE
                binding.applyBottomSheetOverlayView.visibility = View.VISIBLE
                disabledBackCallback.isEnabled = true
            }

            else -> {
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButtonSendingVariant.hideProgress()
                binding.applyButtonSendingVariant.visibility = View.GONE
                binding.applyBottomSheetOverlayView.visibility = View.GONE
                disabledBackCallback.isEnabled = false
            }
        }
        // Layout animations are dropped while sending and rebuilt when sending ends, so the button
        // swap and the overlay do not animate.
        enableChangingLayoutTransition(enabled)
    }

    private fun setLoaderText(loaderButton: SCLoaderButton, text: String) {
        loaderButton.setText(text)
    }

    /**
     * Only the ATSI details type gets the step title; the header is left as laid out for the
     * others.
     */
    private fun updateHeaderTitle() {
        if (applyTypeDetails is SCAtsiApplyTypeDetails) {
            binding.header.setTitle(resources.getString(R.string.apply_step_1_title))
        }
    }

    /**
     * Visibility, enabled state and click actions are set before the presenter attaches. The user
     * info is stored before updateCoverLetterRow(null), so its profile-summary fallback has data
     * to read.
     */
    private fun setupViews() {
        updateHeaderTitle()
        updateRowVisibility()
        updateApplyButtonState()
        client()
        nativePresenter.attachView(this)
        nativePresenter.showRemovedDocument(applyTypeDetails.listing)
        nativePresenter.getUserInfo()?.let { userInfoHolder.set(it) }
        // When the generator is enabled, the plain cover-letter row is retitled with the
        // cover-letter title.
        if (applyNativeConfiguration.isCoverLetterGeneratorEnabled()) {
            applyNativeFormBinding.coverLetterRow.setTitle(getString(R.string.apply_native_form_cover_letter_title))
        }
        updateCoverLetterRow(null)

        // Waiting for the first layout pass means the listing is loaded only once the sheet has a
        // size.
        binding.applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the documents load and onBottomSheetReady fire
                // only once, after the first layout pass of the sheet, not on every later resize.
                v.removeOnLayoutChangeListener(this)
                refreshPresenterListing()
                activityInterface?.onBottomSheetReady()
            }
        })
    }

    private fun showNotification(message: Message) {
        notificationUtil.showMessage(message, Snackbar.LENGTH_LONG)
    }

    /**
     * For an unsupported details type the sheet is disabled but the header stays enabled.
     */
    private fun updateApplyButtonState() {
        if (applyTypeDetails is SCUnsupportedApplyTypeDetails) {
            binding.applyBottomSheetView.setEnabled(false)
            binding.header.setEnabled(true)
        }
    }

    /**
     * Each row is reset before it is refilled, so no subtitle, prompt or error state from an
     * earlier draw survives. A null user shows empty prompts on both the personal-info row and the
     * profile-details row.
     */
    private fun refreshRows() {
        val user = userInfoHolder.get()

        applyNativeFormBinding.personalInfoRow.reset()
        if (user?.nameComplete == true) {
            applyNativeFormBinding.personalInfoRow.setSubtitle(user.fullName)
            // The email appears as a description only when personal info cannot be edited.
            if (!applyNativeConfiguration.isPersonalInfoEditable()) {
                applyNativeFormBinding.personalInfoRow.setDescription(user.email)
                applyNativeFormBinding.personalInfoRow.setDescriptionVisible(true)
            }
        } else {
            applyNativeFormBinding.personalInfoRow.showEmptyPrompt()
        }

        applyNativeFormBinding.profileDetailsRow.reset()
        if (user?.distinctAttributes == true) {
            applyNativeFormBinding.profileDetailsRow.setSubtitle(applyNativeFormBinding.profileDetailsRow.context.getString(R.string.apply_native_form_filled_cell_text))
        } else {
            applyNativeFormBinding.profileDetailsRow.showEmptyPrompt()
        }

        applyNativeFormBinding.cvRow.reset()
        // Both document rows get the file-size description before updateCvRow and
        // updateOtherDocumentsRow run. Those calls then hide it when a document exists and show it
        // when none does.
        applyNativeFormBinding.cvRow.setDescription(fileFormatStringProvider.getFileSizeDescription())
        applyNativeFormBinding.cvRow.showTick()
        updateCvRow()

        applyNativeFormBinding.otherDocumentsRow.reset()
        applyNativeFormBinding.otherDocumentsRow.setDescription(fileFormatStringProvider.getFileSizeDescription())
        applyNativeFormBinding.otherDocumentsRow.showTick()
        updateOtherDocumentsRow()

        applyNativeFormBinding.coverLetterGeneratorRow.reset()
        applyNativeFormBinding.coverLetterGeneratorRow.showTick()
        applyNativeFormBinding.coverLetterGeneratorRow.setDescriptionVisible(false)

        // The generator row takes the held cover letter, or else the profile summary.
        updateCoverLetterGeneratorRow(getCoverLetterContent())
    }

    /**
     * Each row is shown or removed (GONE, so it takes no space) by its own configuration flag.
     */
    private fun updateRowVisibility() {
        applyNativeFormBinding.profileDetailsRow.visibility =
            if (applyNativeConfiguration.shouldShowRegistrationQuestionnaire()) View.VISIBLE else View.GONE
        applyNativeFormBinding.cvRow.visibility =
            if (applyNativeConfiguration.shouldManageCv()) View.VISIBLE else View.GONE
        applyNativeFormBinding.otherDocumentsRow.visibility =
            if (applyNativeConfiguration.shouldManageOtherDocsViaFileManager()) View.VISIBLE else View.GONE
        applyNativeFormBinding.coverLetterRow.visibility =
            if (applyNativeConfiguration.isCoverLetterEnabled()) View.VISIBLE else View.GONE
        applyNativeFormBinding.coverLetterGeneratorRow.visibility =
            if (applyNativeConfiguration.isCoverLetterGeneratorEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * A fresh LayoutTransition is built each time animations are enabled. Null turns off child
     * layout animations.
     */
    private fun enableChangingLayoutTransition(enabled: Boolean) {
        binding.applyBottomSheetView.apply {
            if (enabled) {
                layoutTransition = LayoutTransition()
                enableLayoutTransition()
            } else {
                layoutTransition = null
            }
        }
    }

    /**
     * Blocks back and dims the sheet while a file uploads. hideOverlay undoes both.
     */
    private fun showOverlay() {
        disabledBackCallback.isEnabled = true
        binding.applyBottomSheetOverlayView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sc_black_30_opacity
            )
        )
        binding.applyBottomSheetOverlayView.visibility = View.VISIBLE
    }

    private fun expandBottomSheet() {
        binding.applyBottomSheetView.expand()
    }

    /**
     * Reached from showSaved and showContent. It puts the tick back on the CV row and lifts the
     * upload overlay.
     */
    private fun completeSubmission() {
        applyNativeFormBinding.cvRow.showTick()
        hideOverlay()
    }

    /**
     * 44 and 43 are the request codes built in openAttachmentPicker. The result code is not
     * checked, so a cancelled pick also reloads the listing.
     */
    private fun isFileRequest(requestCode: Int): Boolean =
        requestCode == 44 ||
            requestCode == 43

    private fun isApplyFlowResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 38 &&
            resultCode == Activity.RESULT_OK

    /**
     * The result must be OK with request code 23 and carry an Intent, whose data Uri is then sent
     * for upload.
     */
    private fun isFileSelectedResult(resultCode: Int, requestCode: Int, data: Intent?): Boolean =
        resultCode == Activity.RESULT_OK &&
            requestCode == 23 &&
            data != null

    private fun isGeneratorResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 30 &&
            resultCode == 1004

    /**
     * Needs request 21, result 1011 and a "coverLetter" extra. Without the extra, no branch of
     * onActivityResult handles the result.
     */
    private fun isCoverLetterResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        requestCode == 21 &&
            resultCode == 1011 &&
            data != null &&
            data.hasExtra("coverLetter")

    private fun isPersonalInfoRequest(requestCode: Int): Boolean =
        requestCode == 22

    /**
     * The profile summary is used only when the holder is null. For example, a holder set to ""
     * returns "", not the summary.
     */
    private fun getCoverLetterContent(): String? {
        return coverLetterHolder.get()
            ?: userInfoHolder.get()?.profileSummary
    }

    private fun refreshPresenterListing() {
        nativePresenter.showUrl(applyTypeDetails.listing.serverId)
    }

    /**
     * requireNotNull throws IllegalArgumentException when the listing has no server id.
     */
    private fun requestCoverLetterGeneration() {
        coverLetterSharedViewModel.initializeForListing(requireNotNull(applyTypeDetails.listing.serverId))
        coverLetterSharedViewModel.onReview()
    }

    /**
     * The result is read from the previous back-stack entry. An observer is added only when
     * "cover_letter_updated" is true there, and only non-null text is stored.
     */
    private fun observeCoverLetterResult() {
        val backStackEntry = findNavController().previousBackStackEntry
        val saved = backStackEntry?.savedStateHandle
        val updated = saved?.get<Boolean>("cover_letter_updated") == true
        if (saved != null && updated) {
            saved.getLiveData<String>("cover_letter").observe(viewLifecycleOwner) { content ->
                if (content != null) {
                    coverLetterHolder.set(content)
                }
            }
        }
    }

    /**
     * Every cover-letter screen state reloads the listing. A ReviewEvent navigates to the
     * cover-letter management screen with the listing id as "listingId".
     */
    private fun observeCoverLetterState() {
        coverLetterSharedViewModel.screenStateData().observe(viewLifecycleOwner) {
            refreshPresenterListing()
        }
        coverLetterSharedViewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            if (event == CoverLetterSharedViewModel.ViewEvent.ReviewEvent) {
                val bundle = Bundle().apply {
                    putString("listingId", applyTypeDetails.listing.serverId)
                }
                findNavController().navigate(
                    R.id.nativeToManagementCoverLetter,
                    bundle,
                )
            }
        }
    }

    /**
     * Nothing happens unless the presenter allows applying. Screening false or null submits the
     * documents with the cover letter and enters the sending state, while true calls
     * showDocumentDeleted without the sending state. The sheet's selection is cleared in both
     * cases.
     */
    private fun handleApplyClick(listing: Listing) {
        if (isApplyAllowed()) {
            when (screeningQuestionsAvailable) {
                false, null -> {
                    nativePresenter.showDocument(
                        listing,
                        createCoverLetterInput()
                    )
                    setApplyButtonEnabled(false)
                }

                else -> nativePresenter.showDocumentDeleted(listing)
            }
            binding.applyBottomSheetView.setSelected(false)
        }
    }

    /**
     * The user may be null here; the presenter gets it as it is.
     */
    private fun openRowAction(rowType: ApplyFormRow) {
        nativePresenter.showRowEditor(rowType, userInfoHolder.get())
    }

    private fun isApplyAllowed(): Boolean {
        return nativePresenter.hasNewerCoverLetter(
            userInfoHolder.get(),
            getCoverLetterContent()
        )
    }

    /**
     * Null when there is no cover-letter content, so no CoverLetterModel is passed on.
     */
    private fun createCoverLetterInput() = getCoverLetterContent()?.let {
        CoverLetterModel(
            it,
            buildCoverLetterTitle()
        )
    }

    /**
     * With title T and fullName "X" the result is "T - X". With a null or blank name,
     * listOfNotNull drops it and the result is just "T".
     */
    private fun buildCoverLetterTitle(): String {
        return listOfNotNull(
            getString(R.string.apply_native_form_cover_letter_title),
            userInfoHolder.get()?.fullName.orEmpty().takeIf { it.isNotBlank() }
        ).joinToString(" - ")
    }

    /**
     * Without saved state the enter animation plays; after re-creation the entered state is
     * restored instead. Both end by expanding the sheet.
     */
    private fun setupExpansionObserver(bundle: Bundle?) {
        if (bundle == null) {
            coverLetterRouter.playEnterAnimation(this, ::expandBottomSheet)
        } else {
            coverLetterRouter.restoreEnterState(this, ::expandBottomSheet)
        }
    }

    private fun observeApplyState() {
        coverLetterRouter.register(this)
    }

    /**
     * Layout transitions are dropped first. The navigator closes the sheet only in the exit
     * animation's completion callback.
     */
    fun closeBottomSheet() {
        enableChangingLayoutTransition(false)
        coverLetterRouter.playExitAnimation(this) {
            applyFormsNavigator.closeBottomSheet()
        }
    }

    /**
     * Lets back work again. Only for native details does it clear the shared cover letter and show
     * the completion screen with the document count and extra info.
     */
    override fun showFieldError(documentsListSize: String, additionalInfo: String?) {
        disabledBackCallback.isEnabled = false
        if (applyTypeDetails.isNative) {
            coverLetterSharedViewModel.clearCoverLetter()
            navigator.showApplyComplete(
                applyTypeDetails.listing,
                binding.applyBottomSheetView,
                documentsListSize,
                additionalInfo,
                applyTypeDetails.recommendations
            )
        }
    }

    override fun showSaved() {
        completeSubmission()
        applyNativeFormBinding.cvRow.setEnabled(true)
    }

    /**
     * The overlay blocks back until showSaved or showContent hides it through completeSubmission.
     */
    override fun showFileUploading() {
        applyNativeFormBinding.cvRow.showUploading()
        showOverlay()
    }

    /**
     * Only the CV and other-documents rows react, by showing an error state and being selected;
     * every other row is ignored.
     */
    override fun openRow(rowType: ApplyFormRow) {
        when (rowType) {
            ApplyFormRow.CV_ROW -> {
                applyNativeFormBinding.cvRow.showErrorState()
                applyNativeFormBinding.cvRow.select()
            }

            ApplyFormRow.OTHER_DOCUMENTS_ROW -> {
                applyNativeFormBinding.otherDocumentsRow.showErrorState()
                applyNativeFormBinding.otherDocumentsRow.select()
            }

            else -> {}
        }
    }

    /**
     * A null or empty message shows the generic CV upload error, and any other message is shown as
     * given. Either way the CV row is enabled again, since it is disabled when a file is chosen.
     */
    override fun showTitle(errorMessage: String?) {
        if (errorMessage.isNullOrEmpty()) {
            notificationUtil.showSnackbar(
                Message(R.string.file_manager_apply_cv_upload_error, 0),
                viewId = R.id.applyFragmentParentLayout
            )
        } else {
            notificationUtil.showTextSnackbar(errorMessage, Snackbar.LENGTH_LONG, viewId = R.id.applyFragmentParentLayout)
        }
        applyNativeFormBinding.cvRow.setEnabled(true)
    }

    override fun showRetry() {
        navigator.startProfileForResult(this)
    }

    override fun hideContent() {
        closeBottomSheet()
    }

    /**
     * Posting to the button's queue defers the text change to a later pass of the main thread.
     */
    override fun showMessage(text: String) {
        val button = binding.applyButtonSendingVariant
        button.post {
            setLoaderText(button, text)
        }
    }

    /**
     * Opens the cover-letter editor with the current content and passes the flag through
     * unchanged.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        navigator.openEditCoverLetter(
            this,
            getCoverLetterContent(),
            enabled
        )
    }

    override fun showUserInfoForm(userInfoModel: UserInfoModel) {
        userInfoHolder.set(userInfoModel)
        refreshRows()
    }

    /**
     * Animations are re-enabled and the rows are redrawn. An empty UserInfoModel stands in when
     * the presenter returns null.
     */
    override fun showSuccess() {
        enableChangingLayoutTransition(true)
        showUserInfoForm(nativePresenter.getUserInfo() ?: UserInfoModel())
        updateCoverLetterRow(getCoverLetterContent())
    }

    /**
     * The job application is stored in the shared view model before the activity is told about the
     * questions.
     */
    override fun showQuestions(jobApplicationModel: JobApplicationModel, questions: List<QuestionModel>) {
        applySharedViewModel.setJobApplication(jobApplicationModel)
        activityInterface?.onQuestions(questions)
    }

    /**
     * Jsoup strips the HTML from the listing content, and null text fields become empty strings.
     */
    override fun showEmptyState() {
        navigator.openCoverLetterGenerator(
            this,
            CoverLetterJobInfo(
                applyTypeDetails.listing.title.orEmpty(),
                Jsoup.parse(applyTypeDetails.listing.content.orEmpty()).text(),
                applyTypeDetails.listing.companyName.orEmpty(),
                applyTypeDetails.listing.serverId,
            ),
            buildCoverLetterTitle(),
            CoverLetterSharedViewModel.EntrySourceType.APPLY
        )
    }

    override fun requestPermission(permissionModel: PermissionModel) {
        permissionsDelegate.requestPermission(permissionModel)
    }

    /**
     * Only true sets the step title; false leaves the header unchanged.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            binding.header.setTitle(resources.getString(R.string.apply_step_1_title))
        }
    }

    /** A step of the form: the first one of two carries its step title. */
    override fun showStep(stepNumber: Int) = setLoading(stepNumber == 1)

    /** The profile could not be refreshed: the rows are drawn from the stored one. */
    override fun hideProgress() = showSuccess()

    override fun showProgress() {
        navigator.startLoginForResult(this)
    }

    override fun getLayoutResId(): Int = R.layout.apply_native_fragment

    /**
     * The sending state ends before the activity hears of the successful application.
     */
    override fun showValidation(jobApplication: SCJobApplicationSuccessfulModel) {
        setApplyButtonEnabled(true)
        activityInterface?.onJobApplicationSuccess(jobApplication)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.handleDeniedPermissions(permissionModel)
    }

    /**
     * Only the strings "44", "43" and "15" start a request, each turned into the same numeric
     * request code; any other value is ignored.
     */
    override fun openAttachmentPicker(permission: String) {
        when (permission) {
            "44" ->
                permissionsDelegate.requestPermission(
                    createPermissionModel(requestCode = 44)
                )

            "43" ->
                permissionsDelegate.requestPermission(
                    createPermissionModel(requestCode = 43)
                )

            "15" ->
                permissionsDelegate.requestPermission(
                    createPermissionModel(requestCode = 15)
                )
        }
    }

    /**
     * The granted request code decides the screen: 44 opens the CV file manager, 43 the file
     * manager for other documents with the listing id, and 15 the attachment picker.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            44 -> navigator.openFileManagerForCv(this)
            43 ->
                navigator.openFileManagerForOther(this, applyTypeDetails.listing.serverId)
            15 -> navigator.openAttachmentPicker(this)
        }
    }

    /**
     * Unlike showFieldError, this reports the status to the activity and shows the completion
     * screen for every details type.
     */
    override fun showFileRow(
        applyStatus: ApplyStatusModel,
        selectedDocumentsListSize: String,
        additionalInfo: String?
    ) {
        activityInterface?.onApplyStatusChanged(applyStatus)
        disabledBackCallback.isEnabled = false

        coverLetterSharedViewModel.clearCoverLetter()
        navigator.showApplyComplete(
            applyTypeDetails.listing,
            binding.applyBottomSheetView,
            selectedDocumentsListSize,
            additionalInfo,
            applyTypeDetails.recommendations
        )
    }

    /**
     * The sending state ends before the error is shown, so the user can try again.
     */
    override fun showError(messageResId: Int) {
        setApplyButtonEnabled(true)
        showNotification(Message(messageResId, 0))
    }

    override fun onFragmentActivityCreated(bundle: Bundle?) {
        super.onFragmentActivityCreated(bundle)
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The checks run in order and only the first match acts. For example, request 30 with
        // result 1004 only reloads the listing, and request 22 reloads it and redraws the
        // generator row.
        when {
            isApplyFlowResult(requestCode, resultCode) -> {
                // The stored user, if any, is handed back to the presenter.
                userInfoHolder.get()?.let { nativePresenter.showUserInfo(it) }
            }

            isFileSelectedResult(resultCode, requestCode, data) -> {
                // The CV row stays disabled until showSaved or showTitle enables it again.
                applyNativeFormBinding.cvRow.setEnabled(false)
                data?.data?.let { uri ->
                    nativePresenter.showAvatar(uri, applyTypeDetails.listing.serverId)
                }
            }

            isFileRequest(requestCode) || isGeneratorResult(requestCode, resultCode) -> {
                refreshPresenterListing()
            }

            isCoverLetterResult(requestCode, resultCode, data) -> {
                // The result text is stored before both rows are refreshed from the holder.
                // isCoverLetterResult checked that the extra is present.
                val data = data?.getStringExtra("coverLetter").orEmpty()
                coverLetterHolder.set(data)
                updateCoverLetterRow(coverLetterHolder.get())
                updateCoverLetterGeneratorRow(coverLetterHolder.get())
            }

            isPersonalInfoRequest(requestCode) -> {
                refreshPresenterListing()
                updateCoverLetterGeneratorRow(coverLetterHolder.get())
            }
        }
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * ApplyActivityInterface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the cover letter written in onSaveInstanceState; a missing or null value leaves
        // the holder untouched.
        bundle?.let {
            if (it.containsKey("coverLetter")) {
                it.getString("coverLetter")?.let(coverLetterHolder::set)
            }
        }
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("onCreateView: $this")
        trackerManager.log("Creating view for fragment: ${ApplyNativeFragment::class.java.simpleName}")
        binding = ApplyNativeBinding.inflate(inflater, container, false)
        // The rows binding is bound to the same root, so both bindings refer to views from a
        // single inflation.
        applyNativeFormBinding = ApplyNativeRowsBinding.bind(binding.root)
        return binding.root
    }

    /**
     * The presenter is detached and both holders are cleared, so nothing outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionsDelegate.onDestroy()
        nativePresenter.detachView()
        coverLetterHolder.clear()
        userInfoHolder.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Observing runs before the flag is removed, so it still sees "cover_letter_updated".
        // After the removal a later resume observes again only if the flag is set anew.
        observeCoverLetterResult()
        val previousBackStackEntry = findNavController().previousBackStackEntry
        val previousSavedStateHandle = previousBackStackEntry?.savedStateHandle
        val coverLetterUpdated = previousSavedStateHandle?.remove<Boolean>("cover_letter_updated")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value may be null; onCreate then restores nothing.
        outState.putString("coverLetter", coverLetterHolder.get())
    }

    override fun onStart() {
        super.onStart()
        registerBackPressedCallback()
    }

    override fun onStop() {
        super.onStop()
        removeDefaultBackCallback()
        removeOuterBackCallback()
    }

    /**
     * Permissions are bound and the animation and cover-letter observers are registered on every
     * view creation.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (viewCreated) refreshRows()
        viewCreated = true
        permissionsDelegate.bindPermissionsView(this)
        setupExpansionObserver(bundle)
        observeApplyState()
        observeCoverLetterState()
    }

    override fun bindPermissionsView(fragment: Fragment) {
        permissionsDelegate.bindPermissionsView(fragment)
    }

    override fun onCancel() {
        closeBottomSheet()
    }

    override fun showDialog() {
        userInfoHolder.get()?.let { user ->
            navigator.openUserProfile(this, user)
        }
    }

    override fun dismissDialog() {
        setApplyButtonEnabled(true)
        hideContent()
    }

    override fun showContent() {
        completeSubmission()
        updateCvRow()
    }

    override fun hideRow(rowType: ApplyFormRow) {
        when (rowType) {
            ApplyFormRow.PERSONAL_INFO_ROW -> applyNativeFormBinding.personalInfoRow.showErrorState()
            ApplyFormRow.PROFILE_DETAILS_ROW -> applyNativeFormBinding.profileDetailsRow.showErrorState()
            ApplyFormRow.CV_ROW -> applyNativeFormBinding.cvRow.showErrorState()
            ApplyFormRow.OTHER_DOCUMENTS_ROW -> applyNativeFormBinding.otherDocumentsRow.showErrorState()
            ApplyFormRow.COVER_LETTER -> applyNativeFormBinding.coverLetterRow.showErrorState()
            ApplyFormRow.COVER_LETTER_GENERATOR -> applyNativeFormBinding.coverLetterGeneratorRow.showErrorState()
            else -> {}
        }
    }

    /**
     * Wires every click. A tap outside the sheet closes it, and the personal-info row is clickable
     * only when personal info is editable.
     */
    private fun client() {
        binding.applyOutsideBottomSheetView.setClickAction { closeBottomSheet() }
        if (applyNativeConfiguration.isPersonalInfoEditable()) {
            applyNativeFormBinding.personalInfoRow.setClickAction { openRowAction(ApplyFormRow.PERSONAL_INFO_ROW) }
        } else {
            applyNativeFormBinding.personalInfoRow.setClickable(false)
        }
        applyNativeFormBinding.profileDetailsRow.setClickAction { openRowAction(ApplyFormRow.PROFILE_DETAILS_ROW) }
        applyNativeFormBinding.cvRow.setClickAction { openRowAction(ApplyFormRow.CV_ROW) }
        applyNativeFormBinding.otherDocumentsRow.setClickAction { openRowAction(ApplyFormRow.OTHER_DOCUMENTS_ROW) }
        applyNativeFormBinding.coverLetterRow.setClickAction { openRowAction(ApplyFormRow.COVER_LETTER) }
        // Order matters: an uploaded generated document for this listing starts generation,
        // existing content opens the editor, and only otherwise the row editor opens.
        applyNativeFormBinding.coverLetterGeneratorRow.setClickAction {
            when {
                hasMatchingOtherDocument() -> requestCoverLetterGeneration()
                getCoverLetterContent() != null -> setSubmitEnabled(true)
                else -> openRowAction(ApplyFormRow.COVER_LETTER_GENERATOR)
            }
        }
        binding.applyButton.setClickAction { handleApplyClick(applyTypeDetails.listing) }
    }

    /**
     * A document counts only if its type is "OTHER", its generated listing id equals this
     * listing's server id and it is in the uploaded state.
     */
    private fun hasMatchingOtherDocument(): Boolean {
        val otherDocuments = nativePresenter.getFields().filter { field ->
            field.userAttachmentModel.type == "OTHER"
        }

        if (otherDocuments.isEmpty()) return false

        return otherDocuments.any { document ->
            val isCurrentListing = document.userAttachmentModel.generatedListingId == applyTypeDetails.listing.serverId
            val isUploaded = document.state == SCFileInfoPresentationModel.AttachmentState.UploadedState
            isCurrentListing && isUploaded
        }
    }

    /**
     * A matching generated document wins over any text and shows the upper-cased generated prompt.
     * Otherwise text that trims to empty shows the empty prompt, and any other text shows the call
     * to action with the built cover-letter title.
     */
    private fun updateCoverLetterGeneratorRow(coverLetter: String?) {
        val rowView = applyNativeFormBinding.coverLetterGeneratorRow

        if (hasMatchingOtherDocument()) {
            rowView.subtitleIcon.gone()
            rowView.setPrompt(getString(R.string.coverletter_bottomsheet_body_generated).uppercase(), true)
        } else {
            val rowContent = coverLetter?.trim()?.takeIf { it.isNotEmpty() }?.ifEmpty { null }

            if (rowContent == null) {
                rowView.subtitleIcon.gone()
                rowView.showEmptyPrompt()
            } else {
                rowView.setPrompt(
                    getString(R.string.fdt_coverletter_bottomsheet_cta),
                    false
                )
                rowView.subtitleIcon.show()
                rowView.setSubtitle(buildCoverLetterTitle())
            }
        }
    }

    /**
     * Clears the dim colour, removes the overlay and lets back work again.
     */
    private fun hideOverlay() {
        binding.applyBottomSheetOverlayView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        binding.applyBottomSheetOverlayView.visibility = View.GONE
        disabledBackCallback.isEnabled = false
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE by default, with the given request code and the generic
     * file-permission message.
     */
    private fun createPermissionModel(
        manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        requestCode: Int
    ) = PermissionModel(
        listOf(
            PermissionType.fromManifestPermission(manifestPermission),
        ),
        requestCode,
        R.string.generic_grant_permission_files_message,
    )
}
