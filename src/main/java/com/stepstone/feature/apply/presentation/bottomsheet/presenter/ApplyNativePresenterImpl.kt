/*
 * Presenter for a native job-apply form: it keeps the chosen listing, the loaded documents, a
 * pending upload and screening questions in SingleLiveEvent holders, and drives an
 * ApplyFormPageView through injected use cases. A picked file goes through validation, then
 * upload, then storage, after which the attachment list for the listing is loaded again into
 * selectedDocuments. That list feeds the row checks, the split into uploaded and local
 * attachments, and the JobApplicationModel sent on apply. Sending reports progress through a
 * callback and ends in ApplicationSendObserver, which either shows the redirect result or marks
 * the listing finished. detachView clears the holders and disposes the use cases.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.model.SCFileInfoPresentationModel

import android.net.Uri
import result.ApiResult
import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import apply.form.ApplyFormPageView
import apply.form.ApplyFormRow
import apply.form.ApplyFormRow.COVER_LETTER
import apply.form.ApplyFormRow.COVER_LETTER_GENERATOR
import apply.form.ApplyFormRow.CV_ROW
import apply.form.ApplyFormRow.OTHER_DOCUMENTS_ROW
import apply.form.ApplyFormRow.PERSONAL_INFO_ROW
import apply.form.ApplyFormRow.PROFILE_DETAILS_ROW
import apply.form.PersonalInfoView
import tracking.ApplyEventTracker
import tracking.ApplyPageViewTracker
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
import jobapplication.model.SCUploadFileParamsModel
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper
import common.CallResult
import common.SingleLiveEvent
import app.search.input.FeatureFlags
import app.search.input.RefreshTokenResult
import coverletter2.CoverLetterModel
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyMethod
import app.error.GenericApiError
import app.error.LogoutError
import app.extensions.increment
import app.search.behavior.FeatureFlag
import app.api.FileAttachmentRepository
import app.resources4.DrawableIds
import app.search2.BooleanResultSource
import app.search2.SearchResultsSource
import app.search2.UnitResultSource
import logging.Logger
import app.model.ApplyType
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.Listing
import app.model.UserInfoModel
import app.mvp.BasePresenter
import app.rx.SilentCompletableObserver
import app.rx.SilentObservableObserver
import app.rx.SilentSingleObserver
import app.observer.UseCaseObserver
import screening.ScreeningQuestion
import app.resources12.StringResources
import java.io.File
import java.util.Date
import toothpick.InjectConstructor

/**
 * Toothpick builds this presenter through its constructor; all collaborators are injected, and
 * most of the use cases are disposed in detachView.
 */
@InjectConstructor
class ApplyNativePresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val jobApplicationSender: JobApplicationSender,
    private val applyEventTrackingRepository: ApplyEventTracker,
    private val coverLetterEventTrackingRepository: ApplyEventListener,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val attachmentProvider: ApplyAttachmentsProvider,
    private val storeAttachmentFilesUseCaseInterface: SearchResultsSource,
    private val applyNativeConfiguration: ApplyNativeConfiguration,
    private val resourcesRepository: SCResourcesRepository,
    private val validateFileUseCase: SCValidateFileUseCase,
    private val applyPageViewTrackingRepository: ApplyPageViewTracker,
    private val sendFileUseCase: SCSendFileUseCase,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getUpdatedUserProfileUseCase: SCGetUpdatedProfileUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: BooleanResultSource,
    private val workPreferencesSynchronizeUseCase: UnitResultSource,
    private val screeningQuestionFieldMapper: ScreeningQuestionsFieldMapper,
    private val featureResolver: FeatureFlags,
    private val attachmentRepository: FileAttachmentRepository,
    private val idGenerator: SCIdGenerator
) : BasePresenter<ApplyFormPageView>(), PersonalInfoView {

    // Listing of the application being sent; replaced with a new holder in showDocument, reset
    // when sending succeeds or fails, and read by the progress callback to pick the final message.
    private var selectedListing = SingleLiveEvent<Listing>()
    // Latest attachment list from AttachmentsObserver; every document check, the partitioning and
    // the upload size total read it through getFields.
    private var selectedDocuments = SingleLiveEvent<ArrayList<FileInfoPresentationModel>>()
    // Parameters for the file picked in showAvatar; set before validation and read by
    // uploadPendingFile once validation passes.
    private var pendingUpload = SingleLiveEvent<SCUploadFileParamsModel>()
    // Questions stored by ScreeningQuestionsObserver; showDocumentDeleted acts only when this
    // holds a non-empty list.
    private var screeningQuestionsState = SingleLiveEvent<List<ScreeningQuestion>>()

    // Runs the action of every condition that holds; returns true only when no condition held.
    private fun runConditionalActions(vararg actions: Pair<Boolean, () -> Unit>): Boolean =
        actions.map { (condition, block) ->
            if (condition) {
                // map is used rather than any, so every condition that holds runs its block
                // instead of stopping at the first.
                block()
            }
            // Each condition is returned unchanged so none() can report that nothing held; e.g.
            // conditions (false, true, false) run only the second block and the method returns
            // false.
            condition
        }.none { it }


    // A document counts as selected only if findPrimaryDocument finds a CV; other attachments
    // alone give false.
    private fun hasSelectedDocument(documents: List<FileInfoPresentationModel>): Boolean {
        val hasCV = findPrimaryDocument(documents) != null
        return hasCV
    }

    // The first list holds attachments that already have a serverId, the second those with an
    // empty serverId, such as a file wrapped by createDocumentFromFile; order within each list
    // follows the input.
    private fun partitionDocuments(
        selectedDocumentList: ArrayList<FileInfoPresentationModel>
    ): Pair<List<AttachmentModel>, List<AttachmentModel>> =
        selectedDocumentList.map { it.userAttachmentModel }.partition { it.serverId.isNotEmpty() }

    // Wraps a local file as an attachment not yet on the server: the empty serverId puts it in the
    // second partition, size and creation time come from the file, the uuid is freshly generated
    // on each call and localUri is the file URI string.
    private fun createDocumentFromFile(file: File): FileInfoPresentationModel {
        val attachmentModel = AttachmentModel(
            uuid = idGenerator.generateId(),
            serverId = "",
            label = file.name,
            type = "OTHER",
            createdTime = Date(file.lastModified()).time,
            mimeType = "",
            size = file.length(),
            localUri = Uri.fromFile(file).toString()
        )

        return FileInfoPresentationModel(
            attachmentModel,
            SCFileInfoPresentationModel.AttachmentState.IdleState,
            DrawableIds.ic_magic_24dp
        )
    }

    // Maps a validation outcome to the view: only Valid goes on to upload, each rejection shows
    // its own message as the title, and Failure passes null. Without an attached view nothing
    // happens and the pending upload stays set.
    private fun processValidationResult(result: SCValidateFileUseCase.ValidationResult, listingId: String?) {
        val view = view ?: return

        when (result) {
            is SCValidateFileUseCase.ValidationResult.Valid -> {
                uploadPendingFile(listingId)
            }

            is SCValidateFileUseCase.ValidationResult.InvalidFileName -> {
                view.showTitle(fileFormatStringProvider.getFileNotSupportedFullMessage())
            }

            is SCValidateFileUseCase.ValidationResult.FileTooLarge -> {
                view.showTitle(fileFormatStringProvider.getFileSizeLimitFullMessage())
            }

            is SCValidateFileUseCase.ValidationResult.TotalSizeExceeded -> {
                // Of the rejections, only the total size case is also tracked as an event.
                applyEventTrackingRepository.trackTotalSizeExceeded()
                view.showTitle(fileFormatStringProvider.getTotalFilesSizeLimitMessage())
            }

            is SCValidateFileUseCase.ValidationResult.Failure -> {
                view.showTitle(null)
            }
        }
    }

    // Tracks the attachment type when a pending upload is held, shows the uploading state and
    // sends the pending params; AttachmentSubscriber carries listingId on to the reload after
    // storing.
    private fun uploadPendingFile(listingId: String?) {
        pendingUpload.ifPresent { applyEventTrackingRepository.trackFileUpload(it.attachmentType) }
        view?.showFileUploading()
        sendFileUseCase.execute(AttachmentSubscriber(listingId), pendingUpload.get())
    }


    // A null document gives false, so a CV that is absent does not count as empty; a size of 0 or
    // less counts as empty.
    private fun isEmptyDocument(document: AttachmentModel?): Boolean =
        document?.size?.let { it <= 0 } ?: false

    // True if any attachment has a size of 0 or less; an empty list gives false.
    private fun containsEmptyDocument(documents: List<AttachmentModel>): Boolean =
        documents.any { it.size <= 0 }

    private fun showRows(vararg rows: ApplyFormRow) {
        rows.forEach { view?.hideRow(it) }
    }

    private fun hideRows(vararg rows: ApplyFormRow) {
        rows.forEach { view?.openRow(it) }
    }

    // ATSI and ATSI_PARTIAL take one path: their own click tracking, a possible redirect after
    // sending, no screening questions and different wording in the final progress message.
    private fun isAtsiListing(listingModel: Listing): Boolean =
        listingModel.applyType == ApplyType.ATSI_PARTIAL ||
                listingModel.applyType == ApplyType.ATSI


    // Prompts only when the cover letter is blank after trimming and the configuration enables
    // cover letters without making them optional; e.g. null or "  " with cover letters enabled and
    // not optional gives true.
    private fun shouldPromptCoverLetter(newestCoverLetter: String?): Boolean {
        val trimmedCoverLetter = newestCoverLetter?.trim() ?: ""
        return trimmedCoverLetter.isEmpty() &&
                applyNativeConfiguration.isCoverLetterEnabled() &&
                !applyNativeConfiguration.isOptionalCoverLetterEnabled()
    }

    // True only when a CV exists with a size of 0 or less and the CV is managed here; no CV at all
    // gives false, a case hasNoDocuments covers.
    private fun isCvMissing(): Boolean =
        isEmptyDocument(findPrimaryDocument(getFields())) && applyNativeConfiguration.shouldManageCv()

    private fun hasEmptyOtherDocuments(): Boolean =
        containsEmptyDocument(getOtherDocuments(getFields()))

    // Null user info gives false; otherwise the profile is incomplete when distinctAttributes is
    // false and the registration questionnaire is configured to show.
    private fun isProfileIncomplete(userInfoModel: UserInfoModel?): Boolean =
        userInfoModel?.let {
            !userInfoModel.distinctAttributes &&
                    applyNativeConfiguration.shouldShowRegistrationQuestionnaire()
        } ?: false

    // True when no CV is among the fields and CV management is on; isCvMissing covers the other
    // case, a CV that is present but empty.
    private fun hasNoDocuments(): Boolean =
        !hasSelectedDocument(getFields()) && applyNativeConfiguration.shouldManageCv()

    // Null user info gives false, so only a loaded user whose name is not complete triggers the
    // personal info row.
    private fun isPersonalInfoIncomplete(userInfoModel: UserInfoModel?): Boolean =
        userInfoModel?.let { !userInfoModel.nameComplete } ?: false

    // Runs once an attachment is stored: shows content, then loads the list again for the listing,
    // so AttachmentsObserver refreshes selectedDocuments.
    private inner class ListingReloadObserver(private val listingId: String? = null) : SilentCompletableObserver() {
        override fun onComplete() {
            view?.showContent()
            showUrl(listingId)
        }
    }

    // Called after super.attachView so the view is set when UserInfoObserver receives the profile;
    // the fetch starts again on every attach.
    override fun attachView(mvpView: ApplyFormPageView) {
        super.attachView(mvpView)
        getUpdatedUserProfileUseCase.execute(UserInfoObserver())
    }

    // Starts adding a file: sums the sizes of attachments typed OTHER so the validator can check
    // the total, stores the URI as the pending upload, then validates; e.g. two OTHER files of
    // 1000 and 2500 bytes pass 3500 as the current total.
    override fun showAvatar(uri: Uri, listingId: String?) {
        val pdfSize = getFields()
            .filter { it.userAttachmentModel.type == "OTHER" }
            .sumOf { it.userAttachmentModel.size }
        pendingUpload.set(SCUploadFileParamsModel(uri = uri))
        validateFileUseCase.executeWithSuccessAction(SCValidateFileUseCase.Params(pdfSize, uri)) { result ->
            processValidationResult(result, listingId)
        }
    }

    // Falls back to a new empty list when nothing has been loaded, so callers never receive null.
    override fun getFields(): ArrayList<FileInfoPresentationModel> = selectedDocuments.get() ?: ArrayList()

    // All seven conditions are computed when the pairs are built, then each true one runs its row
    // action; the result is true only when none held. With null user info the first pair fires and
    // both user checks give false, but the document and cover letter checks still run.
    override fun hasNewerCoverLetter(userInfoModel: UserInfoModel?, newestCoverLetter: String?): Boolean =
        runConditionalActions(
            Pair(userInfoModel == null) {
                showRows(PERSONAL_INFO_ROW, PROFILE_DETAILS_ROW, CV_ROW, COVER_LETTER)
            },
            Pair(isCvMissing()) { hideRows(CV_ROW) },
            Pair(hasEmptyOtherDocuments()) { hideRows(OTHER_DOCUMENTS_ROW) },
            Pair(isPersonalInfoIncomplete(userInfoModel)) { showRows(PERSONAL_INFO_ROW) },
            Pair(isProfileIncomplete(userInfoModel)) { showRows(PROFILE_DETAILS_ROW) },
            Pair(hasNoDocuments()) { showRows(CV_ROW) },
            Pair(shouldPromptCoverLetter(newestCoverLetter)) { showRows(COVER_LETTER) }
        )

    override fun getUserInfo(): UserInfoModel? = getUserInfoSyncUseCase.executeBlocking()

    // Submits the application: tracks the click by listing type, adds a generated cover letter
    // when enabled, partitions the documents and passes the model to jobApplicationSender together
    // with the progress callback and ApplicationSendObserver.
    override fun showDocument(listingModel: Listing, coverLetter: CoverLetterModel?) {
        if (isAtsiListing(listingModel)) {
            applyEventTrackingRepository.trackAtsiApplyClick(listingModel)
        } else {
            applyEventTrackingRepository.trackApplyClick()
        }
        val (cvAttachment, otherAttachments) = addGeneratedCoverLetter(getFields(), coverLetter)

        // Stored before sending so the progress callback can choose the ATSI wording for its final
        // message.
        selectedListing = SingleLiveEvent<Listing>(listingModel)

        val applicationModel = JobApplicationModel(
            listingModel,
            coverLetter?.content,
            cvAttachment,
            otherAttachments
        )
        jobApplicationSender.send(
            applicationModel,
            ::sendingApplicationProgressObserver,
            ApplicationSendObserver(listingModel)
        )
        // Shows the starting progress directly; e.g. with three local attachments 0 is below 3 and
        // the uploading message is built from 0 incremented and 3, while with none the sending
        // text shows at once.
        sendingApplicationProgressObserver(SCAttachmentSuccessfulUploadQueueInfo(0, otherAttachments.size))
    }

    // Clears the document, upload and question holders and disposes the use cases before the base
    // detach; selectedListing is not cleared here.
    override fun detachView() {
        selectedDocuments.clear()
        pendingUpload.clear()
        getSelectedAttachmentFilesUseCase.dispose()
        storeAttachmentFilesUseCaseInterface.dispose()
        validateFileUseCase.dispose()
        sendFileUseCase.dispose()
        getUpdatedUserProfileUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()
        screeningQuestionsState.clear()
        super.detachView()
    }

    // Shows a copy of the user with the job title and three numeric profile fields overridden; the
    // model passed in is unchanged because copy builds a new instance.
    override fun showUserInfo(userInfoModel: UserInfoModel) {
        view?.showUserInfoForm(
            userInfoModel.copy(
                jobTitle = "valid jobTitle",
                salaryRange = 0,
                educationLevel = 0,
                salaryPeriod = 0
            )
        )
    }

    // A user whose id is null or empty takes the error branch before the row type is checked; row
    // types not listed do nothing.
    override fun showRowEditor(rowType: ApplyFormRow, userInfoModel: UserInfoModel?) {
        when {
            userInfoModel?.id.isNullOrEmpty() -> showRequiredInfoError()
            rowType == PERSONAL_INFO_ROW -> onPersonalInfoClick()
            rowType == PROFILE_DETAILS_ROW -> onProfileDetailsClick()
            rowType == CV_ROW -> onCvRowClick()
            rowType == OTHER_DOCUMENTS_ROW -> onOtherDocumentsClick()
            rowType == COVER_LETTER -> onCoverLetterClick()
            rowType == COVER_LETTER_GENERATOR -> openCoverLetterGenerator()
        }
    }

    inner class ApplicationSendObserver(private val listing: Listing) : SilentSingleObserver<SCJobApplicationSuccessfulModel>() {
        override fun onSuccess(result: SCJobApplicationSuccessfulModel) {
            Logger.log("Sending application was successful. ")
            selectedListing.reset()
            // A redirect happens only for ATSI listings whose result carries a non-empty redirect
            // URL; otherwise sendApplication marks the listing finished with the result id.
            val shouldRedirect = isAtsiListing(listing) && !result.redirectUrl.isNullOrEmpty()

            if (shouldRedirect) {
                applyPageViewTrackingRepository.trackRedirectPageView(listing)
                view?.showValidation(result)
            } else {
                sendApplication(listing, result.id)
            }
        }

        override fun onError(throwable: Throwable) {
            Logger.log(
                "Sending application failed: %s, thread: %s ",
                throwable.localizedMessage,
                Thread.currentThread().toString()
            )

            // Logout errors close the dialog instead of showing an error; the already-applied case
            // is recognised by a specific error message on GenericApiError.
            if (throwable is LogoutError) {
                applyEventTrackingRepository.trackApplyError()
                view?.dismissDialog()
            } else if (isAlreadyAppliedError(throwable)) {
                applyEventTrackingRepository.trackAlreadyApplied()
                view?.showError(StringResources.error_sending_application_already_applied)
            } else {
                applyEventTrackingRepository.trackApplyError()
                view?.showError(StringResources.error_sending_application)
            }

            // After every failure the attachment list for the listing's serverId is loaded again,
            // and the listing holder is reset.
            showUrl(listing.serverId)
            selectedListing.reset()
        }

        private fun isAlreadyAppliedError(throwable: Throwable) =
            throwable is GenericApiError && "1001" == throwable.errorMessage

    }

    // Loads screening questions only when the feature flag is on and the listing is not ATSI;
    // ScreeningQuestionsObserver stores them for showDocumentDeleted.
    override fun showRemovedDocument(listingModel: Listing) {
        if(isScreeningQuestionsRequired(listingModel)) {
            getScreeningQuestionsUseCase.execute(
                ScreeningQuestionsObserver(),
                GetScreeningQuestionsUseCase.Params(listingModel.serverId)
            )
        }
    }

    private fun isScreeningQuestionsRequired(listingModel: Listing) =
        featureResolver.isFeatureEnabled(FeatureFlag.SCREENING_QUESTIONS) && !isAtsiListing(listingModel)

    // Shows questions only if they were loaded, are non-empty and are still required; this
    // application model has no cover letter text and uses the current partitioned documents.
    override fun showDocumentDeleted(listingModel: Listing) {
        screeningQuestionsState.ifPresent { screeningQuestions ->
            if (isScreeningQuestionsRequired(listingModel) && screeningQuestions.isNotEmpty()) {
                applyEventTrackingRepository.trackScreeningQuestionsShown()
                val (cvAttachment, otherAttachments) = partitionDocuments(getFields())
                val applicationModel = JobApplicationModel(
                    listingModel,
                    null,
                    cvAttachment,
                    otherAttachments,
                    screeningQuestions = screeningQuestions
                )
                applyPageViewTrackingRepository.trackScreeningQuestionsPageView(listingModel.serverId, listingModel.title)

                view?.showQuestions(
                    applicationModel,
                    screeningQuestionFieldMapper.mapQuestions(screeningQuestions)
                )
            }
        }
    }

    // Loads the stored attachments for the listing; AttachmentsObserver replaces selectedDocuments
    // and signals success to the view.
    override fun showUrl(listingId: String?) {
        getSelectedAttachmentFilesUseCase.execute(AttachmentsObserver(), listingId)
    }

    private fun onOtherDocumentsClick() {
        applyEventTrackingRepository.trackOtherDocumentsClick()
        view?.openAttachmentPicker("43")
    }

    private fun onPersonalInfoClick() {
        applyEventTrackingRepository.trackPersonalInfoClick()
        view?.showDialog()
    }

    private fun onProfileDetailsClick() {
        applyEventTrackingRepository.trackProfileDetailsClick()
        view?.showRetry()
    }

    // With the generator flag on and a model given, uses its file or writes the content to a new
    // .txt file, and appends it to the passed list before partitioning; e.g. a title of Letter
    // gives Letter.txt, which lands in the second list because its serverId is empty.
    private fun addGeneratedCoverLetter(
        selectedDocuments: ArrayList<FileInfoPresentationModel>,
        coverLetterModel: CoverLetterModel?
    ): Pair<List<AttachmentModel>, List<AttachmentModel>> {
        if (featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR) && coverLetterModel != null) {

            val attachment = coverLetterModel.file
                ?: attachmentRepository.createTextFile(
                    coverLetterModel.content,
                    idGenerator.generateId(),
                    coverLetterModel.title + ".txt",
                    "OTHER"
                )

            selectedDocuments.add(createDocumentFromFile(attachment))
        }

        return partitionDocuments(selectedDocuments)
    }

    private fun findPrimaryDocument(documents: List<FileInfoPresentationModel>): AttachmentModel? =
        attachmentProvider.findCvAttachment(documents.map { it.userAttachmentModel })

    // A null result from the provider becomes an empty list.
    private fun getOtherDocuments(documents: List<FileInfoPresentationModel>): List<AttachmentModel> =
        attachmentProvider.filterOtherAttachments(documents.map { it.userAttachmentModel }).orEmpty()

    private fun onCoverLetterClick() {
        applyEventTrackingRepository.trackCoverLetterClick()
        view?.setSubmitEnabled(false)
    }

    // Tracking tells changing an existing CV apart from adding one; the picker argument depends on
    // the file manager flag.
    private fun onCvRowClick() {
        if (hasSelectedDocument(getFields())) {
            applyEventTrackingRepository.trackChangeCvClick()
        } else {
            applyEventTrackingRepository.trackAddCvClick()
        }

        if(featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER)) {
            view?.openAttachmentPicker("44")
        } else {
            view?.openAttachmentPicker("15")
        }
    }

    // Starts the token refresh before the generator opens, then tracks native apply as the chosen
    // method and updates the view.
    private fun openCoverLetterGenerator() {
        observeTokenRefresh()
        coverLetterEventTrackingRepository.onActionSelected(ApplyMethod.NATIVE_APPLY)
        view?.showEmptyState()
    }

    private fun showRequiredInfoError() {
        view?.showProgress()
    }

    // On a successful refresh it refreshes user info and runs the skills and work preference
    // synchronisation; other results are ignored. The same label goes to the refresh call and to
    // the user info params.
    private fun observeTokenRefresh() {
        refreshOAuthTokensIfExpiredUseCase.executeWithActions(
            "CLG - token refresh",
            onNextAction = {
                when (it) {
                    is RefreshTokenResult.RefreshTokenSuccessEvent -> {
                        refreshUserInfoUseCase.execute(params = "CLG - token refresh")
                        skillsSynchronisationUseCase.execute()
                        workPreferencesSynchronizeUseCase.execute()
                    }

                    else -> Unit
                }
            }
        )
    }

    // Marks the listing finished; requireNotNull throws when serverId is null. The count passed to
    // the view is the number of loaded documents as text.
    private fun sendApplication(listing: Listing, listingId: String?) {
        val otherAttachmentCount = getFields().size.toString()

        applyStatusChanger.markFinished(
            requireNotNull(listing.serverId),
            listing.applyStatus,
            { view?.showFileRow(it, otherAttachmentCount, listingId) },
            { view?.showFieldError(otherAttachmentCount, listingId) }
        )
    }

    // Stores the uploaded attachment in uploading state; when a CV already exists its uuid is
    // reused for the new entry, otherwise the attachment keeps its own. ListingReloadObserver
    // loads the list again when storing completes.
    private fun attachDocument(attachment: AttachmentModel, listingId: String?) {
        val personalInfoAttachmentUuid = findPrimaryDocument(getFields())?.uuid
        val updatedAttachment = attachment.copy(
            uuid = personalInfoAttachmentUuid ?: attachment.uuid
        )
        val userAttachmentModel = FileInfoPresentationModel(
            updatedAttachment,
            SCFileInfoPresentationModel.AttachmentState.UploadingState,
            0
        )
        storeAttachmentFilesUseCaseInterface.execute(ListingReloadObserver(listingId), listOf(userAttachmentModel))
    }


    // Called by the sender and once from showDocument; while uploads remain it shows a counter,
    // then a final message whose text depends on whether the held listing is ATSI; e.g. 1 of 3
    // done shows the uploading message, 3 of 3 the sending text.
    private fun sendingApplicationProgressObserver(attachmentProgress: SCAttachmentSuccessfulUploadQueueInfo) {
        if (attachmentProgress.successfulUploads < attachmentProgress.totalUploads) {
            view?.showMessage(
                resourcesRepository.getFormattedString(
                    StringResources.file_manager_apply_uploading_files,
                    attachmentProgress.successfulUploads.increment(),
                    attachmentProgress.totalUploads
                )
            )
        } else {
            val listing = selectedListing.get()
            if (listing != null && isAtsiListing(listing)) {
                view?.showMessage(resourcesRepository.getString(StringResources.apply_general_loading_button))
            } else {
                view?.showMessage(resourcesRepository.getString(StringResources.apply_sending_button))
            }
        }
    }

    // Each load replaces the held list as a whole, so checks that read getFields see only the
    // latest result.
    private inner class AttachmentsObserver : SilentSingleObserver<List<FileInfoPresentationModel>>() {
        override fun onSuccess(result: List<FileInfoPresentationModel>) {
            super.onSuccess(result)
            selectedDocuments.set(ArrayList(result))
            view?.showSuccess()
        }
    }

    // A success fills the form with the user data; a failure only hides progress, and each
    // emission is handled the same way.
    inner class UserInfoObserver : SilentObservableObserver<ApiResult<UserInfoModel>>() {
        override fun onNext(t: ApiResult<UserInfoModel>) {
            if (t.isSuccess) {
                view?.showUserInfoForm(t.data)
            } else {
                this@ApplyNativePresenterImpl.view?.hideProgress()
            }
        }
    }

    // A successful upload goes on to storage; an error resets the view and clears the title.
    inner class AttachmentSubscriber(private val listingId: String?) : UseCaseObserver<AttachmentModel>() {
        override fun onSuccess(userAttachmentModel: AttachmentModel) {
            attachDocument(userAttachmentModel, listingId)
        }

        override fun onError(e: Throwable) {
            this@ApplyNativePresenterImpl.view?.let {
                it.showSaved()
                it.showTitle(null)
            }
        }
    }

    // The loading flag follows whether any questions exist; the data is stored even when empty,
    // and showDocumentDeleted then skips it. onError has an empty body and does not call super.
    inner class ScreeningQuestionsObserver : SilentObservableObserver<CallResult<List<ScreeningQuestion>>>() {
        override fun onNext(callResult: CallResult<List<ScreeningQuestion>>) {
            when (callResult) {
                is CallResult.Success -> {
                    this@ApplyNativePresenterImpl.view?.setLoading(callResult.data.isNotEmpty())
                    screeningQuestionsState.set(callResult.data)
                }

                is CallResult.Failure -> {
                    this@ApplyNativePresenterImpl.view?.setLoading(false)
                }
            }
        }

        override fun onError(e: Throwable) {
        }
    }

}
