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
import com.stepstone.base.core.permissions.presentation.PermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.PermissionsView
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
import common.PermissionType
import common.SingleLiveEvent
import coverletter2.CoverLetterJobInfo
import coverletter2.CoverLetterModel
import app.apply.binding.ApplyNativeBinding
import app.apply.binding.ApplyNativeRowsBinding
import apply.form.ApplyFormPageView
import apply.form.ApplyFormRow
import form.ApplyNativePresenter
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
import app.input.enableChangingTransitions
import app.input.hide
import app.search.tracking2.setClickAction
import app.input.show

class ApplyNativeFragment(
    private val permissionsDelegate: PermissionsInteractionDelegate
) : SCFragment(),
    ApplyFormPageView,
    ApplyLoadingCallbacks,
    PermissionsInteractionDelegate by permissionsDelegate {

    constructor() :
        this(ServiceLocator.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    private var activityInterface: ApplyActivityInterface? = null
    lateinit var binding: ApplyNativeBinding
    lateinit var applyNativeFormBinding: ApplyNativeRowsBinding
    private var viewCreated = false
    /**
     * Lazy because the shared view model needs requireActivity(), which is only valid once the
     * fragment is attached.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        applySharedViewModel.getApplyTypeDetails()
    }

    private val screeningQuestionsAvailable: Boolean? by lazy {
        arguments?.get("screeningQuestionsAvailable") as? Boolean
    }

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
    private val nativePresenter : ApplyNativePresenter by EagerDelegateProvider(ApplyNativePresenter::class.java)
    /**
     * With native details, multi-step is chosen only when the "screeningQuestionsAvailable"
     * argument is exactly true; false or missing gives one step. Any other apply type is always
     * multi-step.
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
     * Built on first use from the apply type and the native mode, so both must be resolvable by
     * then, which needs an attached activity.
     */
    private val coverLetterRouter : ApplyNativeTransitionController by lazy  {
        applyFormsAnimatorProvider.createApplyFormsFadeAnimator(applyTypeDetails, nativeMode)
    }
    private val notificationUtil : SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil : SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val navigator : ApplyNavigator by EagerDelegateProvider(ApplyNavigator::class.java)
    private val applyFormsNavigator : ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)
    private val fileFormatStringProvider : SCFileFormatStringProvider by EagerDelegateProvider(SCFileFormatStringProvider::class.java)

    private val coverLetterHolder = SingleLiveEvent<String>()
    private val userInfoHolder = SingleLiveEvent<UserInfoModel>()

    // Does nothing on back; while enabled it only blocks back navigation.
    private val disabledBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeBottomSheet()
        }
    }

    /**
     * A null argument falls back to the cover letter in the held user info. A blank string, after
     * trimming, counts as no content, so "  " clears the subtitle.
     */
    private fun updateCoverLetterRow(coverLetter: String?) {

        val rowContent = when (coverLetter) {
            null -> userInfoHolder.get()?.coverLetter?.trim()
            else -> coverLetter.trim()
        }
        val hasContent = rowContent.isNullOrEmpty().not()

        if (!hasContent) {
            applyNativeFormBinding.coverLetterRow.clearSubtitle()
        } else {
            applyNativeFormBinding.coverLetterRow.setSubtitle(getString(R.string.apply_native_form_filled_cell_text))
        }
    }

    private fun updateCvRow() {

        // Only the first field of type "CV" is shown; any later ones are ignored.
        val currentCv = nativePresenter.getFields().firstOrNull { field ->
            field.file.type == "CV"
        }

        val hasCv = currentCv != null

        if (hasCv) {
            applyNativeFormBinding.cvRow.setSubtitle(currentCv?.file?.name.orEmpty())
            applyNativeFormBinding.cvRow.showDescription(false)
        } else {
            applyNativeFormBinding.cvRow.clearSubtitle()
            applyNativeFormBinding.cvRow.showDescription(true)
        }
    }

    private fun updateOtherDocumentsRow() {

        val currentDocs = nativePresenter.getFields().filter { field ->
            field.file.type == "OTHER"
        }
        val hasDocs = currentDocs.isNotEmpty()


        if (hasDocs) {
            applyNativeFormBinding.otherDocumentsRow.setSubtitle(joinDocumentNames(currentDocs))
            applyNativeFormBinding.otherDocumentsRow.showDescription(false)
        } else {
            applyNativeFormBinding.otherDocumentsRow.clearSubtitle()
            applyNativeFormBinding.otherDocumentsRow.showDescription(true)
        }
    }

    /**
     * For example, files "a.pdf" and "b.doc" give "a.pdf, b.doc".
     */
    private fun joinDocumentNames(selectedDocuments: List<FileInfoPresentationModel>): String = selectedDocuments.joinToString(", ") { it.file.name }


    private fun registerBackPressedCallback() {
        getComponentActivity()?.onBackPressedDispatcher?.addCallback(
            backPressedCallback
        )
    }

    private fun removeDefaultBackCallback() {
        disabledBackCallback.remove()
    }

    private fun removeOuterBackCallback() {
        backPressedCallback.remove()
    }

    /**
     * The argument is inverted from what the name suggests: false starts the sending state and
     * true ends it. Passing false disables the sheet, shows the spinner in place of the apply
     * button, shows the overlay and enables the back-blocking callback. Passing true does not
     * disable that callback again.
     */
    private fun setApplyButtonLoading(enabled: Boolean) {
        binding.applyBottomSheetView.setEnabled(enabled)
        binding.applyOutsideBottomSheetView.setEnabled(enabled)
        when {
            !enabled -> {
                binding.applyButtonSendingVariant.visibility = View.VISIBLE
                binding.applyButtonSendingVariant.startLoading()
                binding.applyButton.visibility = View.INVISIBLE
                binding.applyBottomSheetOverlayView.visibility = View.VISIBLE
                disabledBackCallback.isEnabled = true
            }

            else -> {
                binding.applyButton.visibility = View.VISIBLE
                binding.applyButtonSendingVariant.stopLoading()
                binding.applyButtonSendingVariant.visibility = View.GONE
                binding.applyBottomSheetOverlayView.visibility = View.GONE
            }
        }
        // Layout animations are off while sending, so the swap between the two buttons is not
        // animated.
        enableChangingLayoutTransition(enabled)
    }

    private fun setLoaderText(loaderButton: SCLoaderButton, text: String) {
        loaderButton.loadingBinding.loadingText.setText(text)
    }

    private fun updateHeaderTitle() {
        if (applyTypeDetails is SCAtsiApplyTypeDetails) {
            binding.applyHeader.updateTitle(resources.getString(R.string.apply_step_1_title))
        }
    }

    /**
     * Click actions are wired and the presenter attached before the listing and user info are
     * handed over. The cover letter row is filled from the held user info, because no explicit
     * text exists yet.
     */
    private fun setupViews() {
        updateHeaderTitle()
        updateRowVisibility()
        updateApplyButtonState()
        // Wires every click action.
        client()
        nativePresenter.attachView(this)
        nativePresenter.setListing(applyTypeDetails.listing)
        // Only a non-null user info is stored; otherwise the holder keeps its current value.
        nativePresenter.getUserInfo()?.let { userInfoHolder.set(it) }
        if (!applyNativeConfiguration.useDefaultCoverLetterTitle) {
            applyNativeFormBinding.coverLetterRow.setTitle(getString(R.string.apply_native_form_cover_letter_title))
        }
        updateCoverLetterRow(null)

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

    private fun updateApplyButtonState() {
        if (applyTypeDetails.isReadOnly) {
            binding.applyBottomSheetView.setEnabled(false)
            binding.applyHeader.setEnabled(true)
        }
    }

    /**
     * Each row is cleared of errors before it is refilled, so a previous error does not outlive
     * new data.
     */
    private fun refreshRows() {
        val user = userInfoHolder.get()

        applyNativeFormBinding.personalInfoRow.clearError()
        if (user?.hasPersonalInfo == true) {
            applyNativeFormBinding.personalInfoRow.setSubtitle(user.fullName)
            // Contact details appear as the description only when personal info cannot be edited
            // here.
            if (!applyNativeConfiguration.isPersonalInfoEditable) {
                applyNativeFormBinding.personalInfoRow.setDescription(user.contactInfo)
                applyNativeFormBinding.personalInfoRow.showDescription(true)
            }
        } else {
            applyNativeFormBinding.personalInfoRow.clearSubtitle()
        }

        applyNativeFormBinding.profileDetailsRow.clearError()
        if (user?.hasProfileDetails == true) {
            applyNativeFormBinding.profileDetailsRow.setSubtitle(applyNativeFormBinding.profileDetailsRow.context.getString(R.string.apply_native_form_filled_cell_text))
        } else {
            applyNativeFormBinding.profileDetailsRow.clearSubtitle()
        }

        applyNativeFormBinding.cvRow.clearError()
        applyNativeFormBinding.cvRow.setDescription(fileFormatStringProvider.getSupportedFormatsText())
        applyNativeFormBinding.cvRow.showActionIcon()
        updateCvRow()

        applyNativeFormBinding.otherDocumentsRow.clearError()
        applyNativeFormBinding.otherDocumentsRow.setDescription(fileFormatStringProvider.getSupportedFormatsText())
        applyNativeFormBinding.otherDocumentsRow.showActionIcon()
        updateOtherDocumentsRow()

        applyNativeFormBinding.coverLetterGeneratorRow.clearError()
        applyNativeFormBinding.coverLetterGeneratorRow.showActionIcon()
        applyNativeFormBinding.coverLetterGeneratorRow.showDescription(false)

        // Runs last, because it depends on the documents the CV and other-documents rows just
        // read.
        updateCoverLetterGeneratorRow(getCoverLetterContent())
    }

    private fun updateRowVisibility() {
        applyNativeFormBinding.profileDetailsRow.visibility =
            if (applyNativeConfiguration.isProfileDetailsEnabled) View.VISIBLE else View.GONE
        applyNativeFormBinding.cvRow.visibility =
            if (applyNativeConfiguration.isCvEnabled) View.VISIBLE else View.GONE
        applyNativeFormBinding.otherDocumentsRow.visibility =
            if (applyNativeConfiguration.isOtherDocumentsEnabled) View.VISIBLE else View.GONE
        applyNativeFormBinding.coverLetterRow.visibility =
            if (applyNativeConfiguration.isCoverLetterEnabled) View.VISIBLE else View.GONE
        applyNativeFormBinding.coverLetterGeneratorRow.visibility =
            if (applyNativeConfiguration.isCoverLetterGeneratorEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * A fresh LayoutTransition is created on each enable. Null turns container animations off
     * entirely.
     */
    private fun enableChangingLayoutTransition(enabled: Boolean) {
        binding.applyFormContainer.apply {
            if (enabled) {
                layoutTransition = LayoutTransition()
                enableChangingTransitions()
            } else {
                layoutTransition = null
            }
        }
    }

    /**
     * While the overlay shows, back presses are swallowed by the disabled callback.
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

    private fun completeSubmission() {
        applyNativeFormBinding.cvRow.hideLoading()
        hideOverlay()
    }

    /**
     * Every result for request codes 44 or 43 refreshes the documents, whatever the result code.
     */
    private fun isFileRequest(requestCode: Int): Boolean =
        requestCode == 44 ||
            requestCode == 43

    private fun isApplyFlowResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 38 &&
            resultCode == Activity.RESULT_OK

    private fun isFileSelectedResult(resultCode: Int, requestCode: Int, data: Intent?): Boolean =
        resultCode == Activity.RESULT_OK &&
            requestCode == 23 &&
            data != null

    private fun isGeneratorResult(requestCode: Int, resultCode: Int): Boolean =
        requestCode == 30 &&
            resultCode == 1004

    /**
     * Matches only when an intent carrying the "coverLetter" extra is returned with result code
     * 1011.
     */
    private fun isCoverLetterResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        requestCode == 21 &&
            resultCode == 1011 &&
            data != null &&
            data.hasExtra("coverLetter")

    private fun isPersonalInfoRequest(requestCode: Int): Boolean =
        requestCode == 22

    /**
     * The explicitly held cover letter wins over the one stored in the user info.
     */
    private fun getCoverLetterContent(): String? {
        return coverLetterHolder.get()
            ?: userInfoHolder.get()?.coverLetter
    }

    private fun refreshPresenterListing() {
        nativePresenter.loadDocuments(applyTypeDetails.listing.id)
    }

    private fun requestCoverLetterGeneration() {
        coverLetterSharedViewModel.generateCoverLetter(applyTypeDetails.listing.id)
    }

    /**
     * Observes the shared cover letter only when the previous back stack entry flags
     * "cover_letter_updated" as true. Null values from the live data are ignored.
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

    private fun observeCoverLetterState() {
        coverLetterSharedViewModel.coverLetterState().observe(viewLifecycleOwner) {
            refreshPresenterListing()
        }
        // Navigates to cover letter management with the listing id, and only when the event
        // carries true.
        coverLetterSharedViewModel.openManagementEvent().observe(viewLifecycleOwner) { shouldOpen ->
            if (shouldOpen) {
                val bundle = Bundle().apply {
                    putString("listingId", applyTypeDetails.listing.id)
                }
                findNavController().navigate(
                    R.id.nativeToManagementCoverLetter,
                    bundle,
                )
            }
        }
    }

    /**
     * Nothing happens unless the presenter allows the apply. Null or false for screening questions
     * sends the application straight away and enters the sending state. True opens the questions
     * instead and does not show the spinner.
     */
    private fun handleApplyClick(listing: Listing) {
        if (isApplyAllowed()) {
            when (screeningQuestionsAvailable) {
                false, null -> {
                    nativePresenter.sendApplication(
                        listing,
                        createCoverLetterInput()
                    )
                    setApplyButtonLoading(false)
                }

                else -> nativePresenter.openScreeningQuestions(listing)
            }
            binding.applyBottomSheetView.setSelected(false)
        }
    }

    private fun openRowAction(rowType: ApplyFormRow) {
        nativePresenter.onRowClicked(rowType, userInfoHolder.get())
    }

    private fun isApplyAllowed(): Boolean {
        return nativePresenter.canApply(
            userInfoHolder.get(),
            getCoverLetterContent()
        )
    }

    /**
     * No cover letter model is sent when there is no content.
     */
    private fun createCoverLetterInput() = getCoverLetterContent()?.let {
        CoverLetterModel(
            it,
            buildCoverLetterTitle()
        )
    }

    /**
     * A blank full name is dropped, so no " - " is left dangling. For example, title "Cover
     * letter" with name "Ann Lee" gives "Cover letter - Ann Lee"; a blank name gives "Cover
     * letter".
     */
    private fun buildCoverLetterTitle(): String {
        return listOfNotNull(
            getString(R.string.apply_native_form_cover_letter_title),
            userInfoHolder.get()?.fullName.orEmpty().takeIf { it.isNotBlank() }
        ).joinToString(" - ")
    }

    /**
     * A null bundle means a first start, which plays the enter animation. Otherwise only the
     * entered state is restored. Both paths expand the sheet.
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
     * Layout animations are disabled before the exit animation, and the navigator closes only once
     * that animation finishes.
     */
    fun closeBottomSheet() {
        enableChangingLayoutTransition(false)
        coverLetterRouter.playExitAnimation(this) {
            applyFormsNavigator.close()
        }
    }

    /**
     * Nothing happens unless the apply type has a success screen. The cover letter state is reset
     * before the success screen is shown.
     */
    override fun onApplySucceeded(documentsListSize: String, additionalInfo: String?) {
        if (applyTypeDetails.hasSuccessScreen) {
            coverLetterSharedViewModel.reset()
            navigator.showApplySuccess(
                applyTypeDetails.listing,
                binding.applyBottomSheetView,
                documentsListSize,
                additionalInfo,
                applyTypeDetails.sourceScreen
            )
        }
    }

    override fun onCvUploadCancelled() {
        completeSubmission()
        applyNativeFormBinding.cvRow.setEnabled(true)
    }

    override fun onCvUploadStarted() {
        applyNativeFormBinding.cvRow.showLoading()
        showOverlay()
    }

    override fun highlightDocumentRow(rowType: ApplyFormRow) {
        when (rowType) {
            ApplyFormRow.CV_ROW -> {
                applyNativeFormBinding.cvRow.showError()
                applyNativeFormBinding.cvRow.highlight()
            }

            ApplyFormRow.OTHER_DOCUMENTS_ROW -> {
                applyNativeFormBinding.otherDocumentsRow.showError()
                applyNativeFormBinding.otherDocumentsRow.highlight()
            }

            else -> {}
        }
    }

    override fun onCvUploadFailed(errorMessage: String?) {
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

    override fun openProfileDetails() {
        navigator.openProfileDetails(this)
    }

    override fun closeForm() {
        closeBottomSheet()
    }

    /**
     * The text is set through post, so it is applied after the view's current layout work.
     */
    override fun setLoadingText(text: String) {
        val button = binding.applyButtonSendingVariant
        button.loadingBinding.loadingText.post {
            setLoaderText(button, text)
        }
    }

    override fun openCoverLetter(enabled: Boolean) {
        navigator.openCoverLetter(
            this,
            getCoverLetterContent(),
            enabled
        )
    }

    override fun showUserInfo(userInfoModel: UserInfoModel) {
        userInfoHolder.set(userInfoModel)
        refreshRows()
    }

    override fun onUserInfoLoaded() {
        enableChangingLayoutTransition(true)
        // An empty UserInfoModel stands in when the presenter has none, so the rows are still
        // reset.
        showUserInfo(nativePresenter.getUserInfo() ?: UserInfoModel())
        updateCoverLetterRow(getCoverLetterContent())
    }

    override fun showScreeningQuestions(jobApplicationModel: JobApplicationModel, questions: List<QuestionModel>) {
        applySharedViewModel.setJobApplication(jobApplicationModel)
        activityInterface?.onQuestions(questions)
    }

    override fun openCoverLetterGenerator() {
        navigator.openCoverLetterGenerator(
            this,
            CoverLetterJobInfo(
                applyTypeDetails.listing.companyName.orEmpty(),
                Jsoup.parse(applyTypeDetails.listing.content.orEmpty()).text(),
                applyTypeDetails.listing.location.orEmpty(),
                applyTypeDetails.listing.id,
            ),
            buildCoverLetterTitle(),
            CoverLetterSharedViewModel.EntrySourceType.APPLY
        )
    }

    override fun askForPermissions(permissionModel: PermissionModel) {
        permissionsDelegate.askForPermissions(permissionModel)
    }

    override fun showStepTitle(show: Boolean) {
        if (show) {
            binding.applyHeader.updateTitle(resources.getString(R.string.apply_step_1_title))
        }
    }

    override fun openLogin() {
        navigator.openLogin(this)
    }

    override fun getLayoutResId(): Int = R.layout.apply_native_fragment

    override fun onApplicationSent(jobApplication: SCJobApplicationSuccessfulModel) {
        setApplyButtonLoading(true)
        activityInterface?.onJobApplicationSuccess(jobApplication)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.handleDeniedPermissions(permissionModel)
    }

    /**
     * Only "44", "43" and "15" are acted on; any other value is ignored. All three ask for
     * external storage read access.
     */
    override fun requestPermission(permission: String) {
        when (permission) {
            "44" ->
                permissionsDelegate.askForPermissions(
                    createPermissionModel(requestCode = 44)
                )

            "43" ->
                permissionsDelegate.askForPermissions(
                    createPermissionModel(requestCode = 43)
                )

            "15" ->
                permissionsDelegate.askForPermissions(
                    createPermissionModel(requestCode = 15)
                )
        }
    }

    /**
     * Each granted request code opens its own screen; other codes do nothing.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            44 -> navigator.openCvManagement(this)
            43 ->
                navigator.openOtherDocuments(this, applyTypeDetails.listing.id)
            15 -> navigator.openCvFilePicker(this)
        }
    }

    override fun onApplyStatusReceived(
        applyStatus: ApplyStatusModel?,
        selectedDocumentsListSize: String,
        additionalInfo: String?
    ) {
        activityInterface?.onApplyStatusChanged(applyStatus)

        coverLetterSharedViewModel.reset()
        navigator.showApplySuccess(
            applyTypeDetails.listing,
            binding.applyBottomSheetView,
            selectedDocumentsListSize,
            additionalInfo,
            applyTypeDetails.sourceScreen
        )
    }

    override fun onApplyFailed(messageResId: Int) {
        setApplyButtonLoading(true)
        showNotification(Message(messageResId, 0))
    }

    override fun onDependenciesInjected(bundle: Bundle?) {
        super.onDependenciesInjected(bundle)
        setupViews()
    }

    /**
     * Branches are checked in order and only the first match runs. The file-selected check
     * requires RESULT_OK, code 23 and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            isApplyFlowResult(requestCode, resultCode) -> {
                userInfoHolder.get()?.let { nativePresenter.updateUserInfo(it) }
            }

            isFileSelectedResult(resultCode, requestCode, data) -> {
                applyNativeFormBinding.cvRow.setEnabled(false)
                // The CV row stays disabled until the upload is cancelled or fails. A missing URI
                // leaves it disabled.
                data?.data?.let { uri ->
                    nativePresenter.uploadCv(uri, applyTypeDetails.listing.id)
                }
            }

            isFileRequest(requestCode) || isGeneratorResult(requestCode, resultCode) -> {
                refreshPresenterListing()
            }

            isCoverLetterResult(requestCode, resultCode, data) -> {
                // The result text is stored before both rows are refreshed from the holder.
                val data = data?.getStringExtra("coverLetter")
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement ApplyActivityInterface; the cast throws otherwise.
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the cover letter saved in onSaveInstanceState, so edited text survives
        // recreation.
        bundle?.let {
            if (it.containsKey("coverLetter")) {
                it.getString("coverLetter")?.let(coverLetterHolder::set)
            }
        }
        // The enter transition is postponed; it must be started elsewhere, or the screen stays
        // hidden.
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
        // The rows binding is bound onto the same root view, not inflated separately.
        applyNativeFormBinding = ApplyNativeRowsBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Both holders are cleared here, so nothing is carried into a new instance.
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
        observeCoverLetterResult()
        val previousBackStackEntry = findNavController().previousBackStackEntry
        val previousSavedStateHandle = previousBackStackEntry?.savedStateHandle
        val coverLetterUpdated = previousSavedStateHandle?.remove<Boolean>("cover_letter_updated")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("coverLetter", coverLetterHolder.get())
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed on every stop, so only one registration is active while
        // the fragment is visible.
        registerBackPressedCallback()
    }

    override fun onStop() {
        super.onStop()
        removeDefaultBackCallback()
        removeOuterBackCallback()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // True only when the view is recreated for the same instance, so only existing data is
        // redrawn. On first creation the rows fill once the user info loads.
        if (viewCreated) refreshRows()
        viewCreated = true
        permissionsDelegate.attachView(this)
        setupExpansionObserver(bundle)
        observeApplyState()
        observeCoverLetterState()
    }

    override fun attachView(view: PermissionsView) {
        permissionsDelegate.attachView(view)
    }

    override fun onCancel() {
        closeBottomSheet()
    }

    override fun openPersonalInfo() {
        userInfoHolder.get()?.let { user ->
            navigator.openPersonalInfo(this, user)
        }
    }

    override fun onApplyCancelled() {
        setApplyButtonLoading(true)
        closeForm()
    }

    override fun onCvUploaded() {
        completeSubmission()
        updateCvRow()
    }

    override fun showRowError(rowType: ApplyFormRow) {
        when (rowType) {
            ApplyFormRow.PERSONAL_INFO_ROW -> applyNativeFormBinding.personalInfoRow.showError()
            ApplyFormRow.PROFILE_DETAILS_ROW -> applyNativeFormBinding.profileDetailsRow.showError()
            ApplyFormRow.CV_ROW -> applyNativeFormBinding.cvRow.showError()
            ApplyFormRow.OTHER_DOCUMENTS_ROW -> applyNativeFormBinding.otherDocumentsRow.showError()
            ApplyFormRow.COVER_LETTER -> applyNativeFormBinding.coverLetterRow.showError()
            ApplyFormRow.COVER_LETTER_GENERATOR -> applyNativeFormBinding.coverLetterGeneratorRow.showError()
            else -> {}
        }
    }

    private fun client() {
        binding.applyOutsideBottomSheetView.setClickAction { closeBottomSheet() }
        if (applyNativeConfiguration.isPersonalInfoEditable) {
            applyNativeFormBinding.personalInfoRow.setClickAction { openRowAction(ApplyFormRow.PERSONAL_INFO_ROW) }
        } else {
            applyNativeFormBinding.personalInfoRow.setClickable(false)
        }
        applyNativeFormBinding.profileDetailsRow.setClickAction { openRowAction(ApplyFormRow.PROFILE_DETAILS_ROW) }
        applyNativeFormBinding.cvRow.setClickAction { openRowAction(ApplyFormRow.CV_ROW) }
        applyNativeFormBinding.otherDocumentsRow.setClickAction { openRowAction(ApplyFormRow.OTHER_DOCUMENTS_ROW) }
        applyNativeFormBinding.coverLetterRow.setClickAction { openRowAction(ApplyFormRow.COVER_LETTER) }
        applyNativeFormBinding.coverLetterGeneratorRow.setClickAction {
            // A generated, uploaded document for this listing triggers a new generation. Otherwise
            // existing text opens the editor, and with neither the presenter handles the click.
            when {
                hasMatchingOtherDocument() -> requestCoverLetterGeneration()
                getCoverLetterContent() != null -> openCoverLetter(true)
                else -> openRowAction(ApplyFormRow.COVER_LETTER_GENERATOR)
            }
        }
        binding.applyButton.setClickAction { handleApplyClick(applyTypeDetails.listing) }
    }

    /**
     * Matches only a generated "OTHER" document that belongs to the current listing and is in the
     * uploaded state.
     */
    private fun hasMatchingOtherDocument(): Boolean {
        val otherDocuments = nativePresenter.getFields().filter { field ->
            field.file.type == "OTHER"
        }

        if (otherDocuments.isEmpty()) return false

        return otherDocuments.any { document ->
            val isCurrentListing = document.file.listingId == applyTypeDetails.listing.id
            val isUploaded = document.state == SCFileInfoPresentationModel.AttachmentState.UploadedState
            document.file.isGenerated && isCurrentListing && isUploaded
        }
    }

    private fun updateCoverLetterGeneratorRow(coverLetter: String?) {
        val rowView = applyNativeFormBinding.coverLetterGeneratorRow

        // A matching generated document takes priority over any text passed in.
        if (hasMatchingOtherDocument()) {
            rowView.getSubtitleIcon().hide()
            rowView.setActionText(getString(R.string.coverletter_bottomsheet_body_generated).uppercase(), true)
        } else {
            // Trimmed blank text becomes null, so whitespace alone clears the row.
            val rowContent = coverLetter?.trim()?.takeIf { it.isNotEmpty() }?.ifEmpty { null }

            if (rowContent == null) {
                rowView.getSubtitleIcon().hide()
                rowView.clearSubtitle()
            } else {
                rowView.setActionText(
                    getString(R.string.fdt_coverletter_bottomsheet_cta),
                    false
                )
                rowView.getSubtitleIcon().show()
                rowView.setSubtitle(buildCoverLetterTitle())
            }
        }
    }

    private fun hideOverlay() {
        binding.applyBottomSheetOverlayView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        binding.applyBottomSheetOverlayView.visibility = View.GONE
        // Re-enables back navigation that was blocked while the overlay was shown.
        disabledBackCallback.isEnabled = false
    }

    /**
     * Read external storage is the default permission, and the request code is passed through to
     * onPermissionGranted.
     */
    private fun createPermissionModel(
        manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        requestCode: Int
    ) = PermissionModel(
        listOf(
            PermissionType.fromPermission(manifestPermission),
        ),
        requestCode,
        R.string.generic_grant_permission_files_message,
    )
}
