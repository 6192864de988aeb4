/*
 * Drives a cover letter edit screen by keeping one ScreenState in LiveData and emitting one-shot
 * ViewEvents for navigation, dialogs, previews and errors. Callers start it with initialize or
 * initializeForListing. Later user actions read the current state, set inProgress, run a file use
 * case and, in its callbacks, copy the new file, URI and attachment data into the state, or clear
 * progress and emit ShowError. Private flags attachmentLoaded, selectedForListing, listingId and
 * fileUuid are shared across these flows and decide between the uploaded-attachment path and the
 * local-file path.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel

import app.model.SCFileInfoPresentationModel

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyScreenListener
import app.apply.cv.CoverLetterOption
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.resources2.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.util.SCFileIntentFactory
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase
import com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase
import com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase
import com.stepstone.feature.coverletter.domain.interactor.StoreCoverLetterFileUseCase
import com.stepstone.feature.coverletter.domain.interactor.UpdateUploadedCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.UploadAndSaveCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.UploadResult
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import coverletter2.CoverLetterModel
import content.UriValidator
import livedata.SingleEventLiveData
import java.io.File
import java.text.Normalizer
import toothpick.InjectConstructor

/**
 * All collaborators come through the constructor. featureResolver is read only by
 * createActionConfiguration, and pageViewTrackingRepository only by onShareClicked and
 * onRetryClicked.
 */
@InjectConstructor
class CoverLetterSharedViewModel(
    private val pageViewTrackingRepository: ApplyScreenListener,
    private val eventTrackingRepository: ApplyEventListener,
    private val idGenerator: SCIdGenerator,
    private val uploadAndSaveCoverLetterUseCase: UploadAndSaveCoverLetterUseCase,
    private val fileIconProvider: SCFileIconProvider,
    private val fileIntentFactory: SCFileIntentFactory,
    private val storeCoverLetterFileUseCase: StoreCoverLetterFileUseCase,
    private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
    private val renameLocalCoverLetterUseCase: RenameLocalCoverLetterUseCase,
    private val getGeneratedCoverLettersUseCase: GetGeneratedCoverLettersUseCase,
    private val getOrDownloadCoverLetterUseCase: GetOrDownloadCoverLetterUseCase,
    private val saveOrUpdateCoverLetterLocallyUseCase: SaveOrUpdateCoverLetterLocallyUseCase,
    private val removeLocalFileUseCase: RemoveLocalFileUseCase,
    private val updateUploadedCoverLetterUseCase: UpdateUploadedCoverLetterUseCase,
    private val renameUploadedCoverLetterUseCase: RenameUploadedCoverLetterUseCase,
    private val intentUtil: SCIntentUtil,
    private val featureResolver: FeatureFlags,
) : ViewModel() {

    /**
     * Some flows set this more than once in a row, for example onSaveClicked on the uploaded path
     * emits NavigateBackEvent and then ShowSavedSnackbarEvent, so the order of assignments decides
     * which event is set last.
     */
    val viewEvents: SingleEventLiveData<ViewEvent> = SingleEventLiveData()
    /**
     * Set only in onDownloadResult, and only to true, once a downloaded letter has been placed
     * into the state.
     */
    val saveEnabled: SingleEventLiveData<Boolean> = SingleEventLiveData()

    /**
     * Set to true by onUploadSuccess, or by initializeForListing when the listing returns any
     * entries, and never reset here. While true, saves and renames take the uploaded path and
     * handleUploadResult refreshes from the listing.
     */
    private var attachmentLoaded = false
    /**
     * Reset to false by both initializers and flipped by toggleCoverLetterSelected. It is kept
     * apart from ScreenState.isCLNowSelected, which initialize sets to true, and together with
     * attachmentLoaded it gates onSaveToProfileClicked.
     */
    private var selectedForListing = false
    /**
     * May be null after initialize. createAndUpdateFileInfo stores it as generatedListingId, and
     * handleUploadResult checks it to choose the listing refresh.
     */
    private var listingId: String? = null
    /**
     * Most updates assign a copy of the current value, so while this is still null (before
     * initialize or onDownloadResult) those updates leave it null.
     */
    private val screenStateLive: MutableLiveData<ScreenState> = MutableLiveData()

    fun screenStateData(): LiveData<ScreenState> {
        return screenStateLive
    }

    /**
     * A new id is generated in saveLocalCoverLetter only when no local file exists yet. Later
     * local saves and renames reuse it, and createAndUpdateFileInfo writes it as the attachment
     * uuid.
     */
    private var fileUuid = ""

    /**
     * Routes an UploadResult. On success, a known listing with a loaded attachment is re-read
     * through updateAttachmentForListing, and otherwise new file info is built from the result.
     * isCLNowSelected is used only in the second case.
     */
    private fun handleUploadResult(result: UploadResult, isCLNowSelected: Boolean) {
        // Copied into a local val because a mutable property cannot be smart-cast to non-null
        // inside the check below.
        val savedListingId = listingId
        when (result) {
            is UploadResult.Success -> {
                return if (savedListingId != null && attachmentLoaded) {
                    updateAttachmentForListing(savedListingId, result.file)
                } else {
                    createAndUpdateFileInfo(result, isCLNowSelected)
                }
            }
            is UploadResult.Failure -> {
                showGenericError()
            }
        }
    }

    /**
     * Clears the progress flag and emits ShowError with its default generic message. Every use
     * case error callback in this class ends here.
     */
    private fun showGenericError() {
        screenStateLive.value = screenStateData().value?.copy(inProgress = false)
        viewEvents.value = ViewEvent.ShowError()
    }

    /**
     * Previews through an external viewer only when some activity can resolve the view intent.
     * Otherwise it asks the view to show the unsupported-type dialog with a fixed extension.
     */
    private fun openPreview(uri: Uri) {
        val fileIntent = fileIntentFactory.createFileViewIntent(uri)
        if (intentUtil.canResolveIntent(fileIntent)) {
            viewEvents.value = ViewEvent.PreviewFile(fileIntent)
        } else {
            viewEvents.value = ViewEvent.OpenUnsupportedFileTypeDialog(".pdf")
        }
    }

    /**
     * Builds a complete ScreenState for a letter fetched from a listing: content comes from the
     * stored attachment, and title, file and URI come from the download. A non-success result only
     * emits ShowError with the download message.
     */
    private fun onDownloadResult(
        fileInfo: FileInfoPresentationModel,
        downloadResult: GetOrDownloadCoverLetterUseCase.Result,
    ) {
        if (downloadResult is GetOrDownloadCoverLetterUseCase.Result.Success) {
            val coverLetterModel = CoverLetterModel(
                fileInfo.userAttachmentModel.content,
                downloadResult.file.name,
                downloadResult.file,
                downloadResult.uri,
            )

            val isCLNowSelected = fileInfo.userAttachmentModel.selectedForListing
            // Fixed to APPLY whatever listing opened the screen. With APPLY the action
            // configuration gets the continue button and a hidden back-to-job-details action, and
            // setFinalState later returns ReturnToApplyEvent.
            val entrySourceType = EntrySourceType.APPLY
            val actionConfiguration = createActionConfiguration(entrySourceType)

            // savedToProfile is true because the letter already exists as a stored attachment.
            // isCLNowSelected is taken from that attachment's selectedForListing.
            screenStateLive.value = ScreenState(
                coverLetterModel,
                inProgress = false,
                savedToProfile = true,
                isCLNowSelected,
                fileInfo,
                actionConfiguration,
                entrySourceType,
            )
            saveEnabled.value = true
        } else {
            viewEvents.value = ViewEvent.ShowError(StringResourceIds.file_manager_toast_message_download)
        }
    }

    /**
     * Marks the attachment as loaded, so later saves and renames take the uploaded path. It
     * replaces the attachment inside fileInfo with the model returned by the upload, then emits
     * the caller's event, which onApplyClicked chooses as ReturnToApplyEvent or
     * SavedToProfileEvent.
     */
    private fun onUploadSuccess(
        fileInfo: FileInfoPresentationModel,
        attachmentModel: AttachmentModel,
        viewEvent: ViewEvent,
    ) {
        attachmentLoaded = true
        screenStateLive.value = screenStateData().value?.copy(
            inProgress = false,
            savedToProfile = true,
            fileInfo = fileInfo.copy(
                userAttachmentModel = attachmentModel
            ),
        )
        viewEvents.value = viewEvent
    }

    /**
     * Rebuilds the cover letter from fileInfo's content. The title prefers the local file name and
     * falls back to the attachment label. localUri is written both to CoverLetterModel and as a
     * string into the attachment, so a null URI also clears the attachment's localUri.
     */
    private fun updateFileInfo(
        fileInfo: FileInfoPresentationModel,
        attachmentModel: AttachmentModel,
        localFile: File?,
        localUri: Uri?,
    ) {
        screenStateLive.value = screenStateData().value?.copy(
            coverLetter = CoverLetterModel(
                content = fileInfo.userAttachmentModel.content,
                title = localFile?.name ?: attachmentModel.label,
                file = localFile,
                localUri = localUri
            ),
            inProgress = false,
            savedToProfile = true,
            isCLNowSelected = attachmentModel.selectedForListing,
            fileInfo = fileInfo.copy(
                userAttachmentModel = attachmentModel
                    .copy(
                        localUri = localUri?.toString()
                    ),
            ),
        )
    }

    /**
     * Re-reads the listing's generated letters after an upload and keeps the uploaded File object.
     * Content and URI come from the listing entry that is selected and generated for this listing.
     */
    private fun updateAttachmentForListing(listingId: String, file: File) {
        setInProgress()
        getGeneratedCoverLettersUseCase.executeWithActions(
            listingId,
            successAction = { fileInfoList ->
                if (fileInfoList.isNotEmpty()) {
                    // This expects the listing to have an entry that is selected and generated for
                    // this listingId. If no entry matches, only the progress flag is cleared.
                    val selectedFileInfo = fileInfoList.firstOrNull { it.userAttachmentModel.selectedForListing && it.userAttachmentModel.generatedListingId == listingId }
                    if (selectedFileInfo == null) {
                        screenStateLive.value = screenStateData().value?.copy(inProgress = false)
                        return@executeWithActions
                    }

                    // The content passed is the listing entry's stored content, not the content of
                    // the upload result.
                    updateScreenStateFile(
                        selectedFileInfo.userAttachmentModel.content,
                        selectedFileInfo,
                        file,
                        Uri.parse(selectedFileInfo.userAttachmentModel.localUri))
                }
            },
            errorAction = {
                showGenericError()
            },
        )
    }

    /**
     * Example: "Café" under NFD becomes "Cafe" plus a combining accent, which the regex removes,
     * giving "Cafe". A character with no ASCII decomposition, such as "ß", is dropped outright, so
     * "Straße" becomes "Strae", and an all non-ASCII input becomes empty.
     */
    private fun stripNonAscii(string: String): String {
        // decompose accented characters, then drop everything outside ASCII
        val normalize = Normalizer.normalize(string, Normalizer.Form.NFD)
        // Matches any character outside US-ASCII, code points 0 to 127.
        val regex = Regex("[^\\p{ASCII}]")
        return regex.replace(normalize, "")
    }

    /**
     * Returns at once when the state has no fileInfo. After removal it clears the letter before
     * setFinalState(false). clearCoverLetter keeps entrySourceType, so an APPLY screen gets
     * ReturnToApplyEvent and the other screens get SavedEvent.
     */
    private fun removeRemoteAttachment() {
        val fileInfo = screenStateData().value?.fileInfo ?: return
        removeAttachmentUseCase.executeWithActions(
            fileInfo,
            completeAction = {
                clearCoverLetter()
                setFinalState(false)
            },
            errorAction = { showGenericError() },
        )
    }

    /**
     * Renames the local PDF. renameParams is null when the letter has no local file, because run
     * is skipped on null. The success state is built from the snapshot taken here, so other state
     * changes made while the rename runs are overwritten.
     */
    private fun renameLocalCoverLetter(
        coverLetterModel: CoverLetterModel,
        name: String,
        onDismiss: () -> Unit,
    ) {
        val screenStateValue = screenStateData().value ?: return
        val renameParams = coverLetterModel.file?.run {
            val content = coverLetterModel.content
            val localUri = coverLetterModel.localUri ?: Uri.fromFile(this)
            RenameLocalCoverLetterUseCase.Params(
                name,
                this,
                localUri,
                content,
                fileUuid,
                "OTHER"
            )
        }

        // If fileInfo exists, its label, timestamp, size and URI are re-read from the renamed
        // file, and selection is taken from the snapshot. onDismiss runs after success and after
        // error, so the dialog closes either way.
        renameLocalCoverLetterUseCase.executeWithActions(
            renameParams,
            successAction = { result ->
                screenStateLive.value = screenStateValue.copy(
                    coverLetter = coverLetterModel.copy(
                        title = name,
                        file = result.file,
                        localUri = result.uri,
                    ),
                    inProgress = false,
                    fileInfo = screenStateValue.fileInfo?.copy(
                        userAttachmentModel = screenStateValue.fileInfo.userAttachmentModel.copy(
                            label = name,
                            createdTime = result.file.lastModified(),
                            size = result.file.length(),
                            localUri = result.uri.toString(),
                            selectedForListing = screenStateValue.isCLNowSelected,
                        )
                    )
                )
                onDismiss()
            },
            errorAction = {
                showGenericError()
                onDismiss()
            },
        )
    }

    /**
     * The use case returns an UploadResult, so the result goes through handleUploadResult. On this
     * path attachmentLoaded is true, so when listingId is set the listing entry is re-read instead
     * of building new file info.
     */
    private fun renameUploadedCoverLetter(
        coverLetterModel: CoverLetterModel,
        fileInfo: FileInfoPresentationModel,
        file: File,
        name: String,
        onDismiss: () -> Unit,
    ) {
        val screenStateValue = screenStateData().value ?: return
        renameUploadedCoverLetterUseCase.executeWithActions(
            RenameUploadedCoverLetterUseCase.Params(
                file,
                coverLetterModel.localUri,
                coverLetterModel.content,
                name,
                fileInfo,
            ),
            successAction = { result ->
                handleUploadResult(result, screenStateValue.isCLNowSelected)
                onDismiss()
            },
            errorAction = {
                showGenericError()
                onDismiss()
            },
        )
    }

    /**
     * Example: on a first save with file null, a new fileUuid is generated and the action is
     * Nothing, even when a launcher is given. Update is chosen only when file, URI and launcher
     * are all non-null, and it carries all three. The label is reduced to ASCII first.
     */
    private fun saveLocalCoverLetter(
        file: File?,
        localUri: Uri?,
        content: String?,
        label: String,
        isCLNowSelected: Boolean,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        if (file == null) {
            fileUuid = idGenerator.generateId()
        }

        val params = SaveOrUpdateCoverLetterLocallyUseCase.Params(
            content.orEmpty(),
            fileUuid,
            stripNonAscii(label),
            "OTHER",
            if (file == null || localUri == null || activityResultLauncher == null) SaveOrUpdateCoverLetterLocallyUseCase.Action.Nothing else SaveOrUpdateCoverLetterLocallyUseCase.Action.Update(file, localUri, activityResultLauncher)
        )

        saveOrUpdateCoverLetterLocallyUseCase.executeWithActions(
            params = params,
            successAction = { result ->
                handleUploadResult(result, isCLNowSelected)
            },
            errorAction = {
                showGenericError()
            })
    }

    /**
     * Parses the attachment's stored localUri string and uploads it. Success goes to
     * onUploadSuccess with the caller's event.
     */
    private fun uploadAndSave(fileInfo: FileInfoPresentationModel, onSuccessEvent: ViewEvent) {
        val params =
            UploadAndSaveCoverLetterUseCase.Params(fileInfo, Uri.parse(fileInfo.userAttachmentModel.localUri))

        uploadAndSaveCoverLetterUseCase
            .executeWithActions(
                params,
                successAction = { attachmentModel ->
                    onUploadSuccess(fileInfo, attachmentModel, onSuccessEvent)
                },
                errorAction = {
                    showGenericError()
                },
            )
    }

    /**
     * APPLY wins over savedToProfile. Examples: APPLY with false gives ReturnToApplyEvent,
     * NATIVE_LISTING with true gives SavedToProfileEvent, and OTHER_LISTING with false gives
     * SavedEvent. A null state counts as not APPLY.
     */
    private fun setFinalState(savedToProfile: Boolean) {
        val currentScreenState = screenStateData().value
        val isApply = currentScreenState?.entrySourceType == EntrySourceType.APPLY
        viewEvents.value = when {
            isApply -> ViewEvent.ReturnToApplyEvent
            savedToProfile -> ViewEvent.SavedToProfileEvent
            else -> ViewEvent.SavedEvent
        }
    }

    /**
     * Like the other copy-based updates, this does nothing useful before a state exists.
     */
    private fun setInProgress() {
        screenStateLive.value = screenStateData().value?.copy(inProgress = true)
    }

    /**
     * Runs two steps in order: the local store must complete before the upload starts, and a store
     * error shows the generic error without uploading.
     */
    private fun storeAndUpload(fileInfo: FileInfoPresentationModel, onSuccessEvent: ViewEvent) {
        storeCoverLetterFileUseCase.executeWithActions(
            fileInfo,
            completeAction = {
                uploadAndSave(fileInfo, onSuccessEvent)
            },
            errorAction = {
                showGenericError()
            }
        )
    }

    /**
     * Examples: saved from APPLY or NATIVE_LISTING logs COVER_LETTER_ATTACHED, saved from
     * OTHER_LISTING logs COVER_LETTER_SAVED_TO_PROFILE, and not saved logs NO_COVER_LETTER
     * whatever the source.
     */
    private fun trackSaveEvent(savedToProfile: Boolean, entrySourceType: EntrySourceType) {
        val isApplyContext = entrySourceType == EntrySourceType.APPLY || entrySourceType == EntrySourceType.NATIVE_LISTING
        when {
            savedToProfile && isApplyContext -> {
                eventTrackingRepository.onCoverLetterChanged(CoverLetterOption.COVER_LETTER_ATTACHED)
            }
            savedToProfile -> {
                eventTrackingRepository.onCoverLetterChanged(CoverLetterOption.COVER_LETTER_SAVED_TO_PROFILE)
            }
            else -> {
                eventTrackingRepository.onCoverLetterChanged(CoverLetterOption.NO_COVER_LETTER)
            }
        }
    }

    /**
     * Emits NavigateBackEvent first, even when there is no state, and then starts the update in
     * the background. The result is handled by handleUploadResult using the selection from the
     * snapshot.
     */
    private fun updateUploadedCoverLetter(
        cvContentText: String,
        localFile: File?,
        localUri: Uri?,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?
    ) {
        viewEvents.value = ViewEvent.NavigateBackEvent
        val screenStateValue = screenStateData().value ?: return
        setInProgress()
        // params is null when the state has no fileInfo, local file or launcher. It is still passed
        // on to the use case, which then fails.
        val params = screenStateValue.fileInfo?.let {
            // Passes the attachment's own uuid instead of fileUuid, along with the edited text.
            UpdateUploadedCoverLetterUseCase.Params(
                localFile ?: return@let null,
                localUri,
                activityResultLauncher ?: return@let null,
                it,
                cvContentText,
                it.userAttachmentModel.uuid,
            )
        }
        updateUploadedCoverLetterUseCase.executeWithActions(
            params,
            successAction = { result ->
                handleUploadResult(result, screenStateValue.isCLNowSelected)
            },
            errorAction = {
                showGenericError()
            },
        )
    }

    /**
     * Builds new file info for a saved file: uuid from fileUuid, generatedListingId from listingId
     * (possibly null), Uploaded state, and an icon chosen by file name. The result then replaces
     * the screen's file through updateScreenStateFile.
     */
    private fun createAndUpdateFileInfo(
        uploadResult: UploadResult.Success,
        isCLNowSelected: Boolean
    ) {
        val state = uploadedState()
        val icon = fileIconProvider.getIconForFileName(uploadResult.file.name)
        val attachmentModel = AttachmentModel(
            uuid = fileUuid,
            serverId = "",
            label = uploadResult.file.name,
            type = uploadResult.fileType,
            createdTime = uploadResult.timestamp,
            size = uploadResult.file.length(),
            localUri = uploadResult.uri.toString(),
            content = uploadResult.content,
            generatedListingId = listingId,
            selectedForListing = isCLNowSelected,
        )
        val fileInfo = FileInfoPresentationModel(attachmentModel, state, icon)
        updateScreenStateFile(uploadResult.content, fileInfo, uploadResult.file, uploadResult.uri)
    }

    /**
     * Keeps the first maxSize characters, so "abcdef" with 4 gives "abcd" and with 0 gives "".
     * String.take throws IllegalArgumentException for a negative maxSize.
     */
    private fun truncateContent(content: String, maxSize: Int): String {
        val head = content.take(maxSize)
        return head
    }

    /**
     * Does nothing without a state. The cover letter is patched only when it is non-null, so after
     * clearCoverLetter it stays null while fileInfo is still replaced. savedToProfile is left
     * unchanged.
     */
    private fun updateScreenStateFile(
        content: String,
        fileInfo: FileInfoPresentationModel,
        file: File,
        uri: Uri
    ) {
        val currentState = screenStateData().value ?: return
        screenStateLive.value = currentState.copy(
            coverLetter = currentState.coverLetter?.copy(
                content = content,
                title = file.name,
                file = file,
                localUri = uri
            ),
            inProgress = false,
            fileInfo = fileInfo,
        )
    }

    /**
     * Values are string resource ids. Examples: OTHER_LISTING gives save-to-profile, start,
     * visible. NATIVE_LISTING with the flag off gives attach-application, start, visible. APPLY
     * with HARMONIZED_APPLY on gives save-to-profile, continue, hidden.
     */
    private fun createActionConfiguration(entrySourceType: EntrySourceType): ActionConfiguration {
        val switchText = when {
            entrySourceType == EntrySourceType.OTHER_LISTING || featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY) ->
                StringResourceIds.cover_letter_generator_success_save_to_profile
            else ->
                StringResourceIds.cover_letter_generator_success_attach_application
        }

        val buttonText = when (entrySourceType) {
            EntrySourceType.APPLY -> StringResourceIds.cover_letter_generator_success_bottom_cta_continue
            else -> StringResourceIds.cover_letter_generator_success_bottom_cta_start
        }

        val backToJobDetailsVisible = entrySourceType != EntrySourceType.APPLY

        return ActionConfiguration(switchText, buttonText, backToJobDetailsVisible)
    }

    private fun uploadedState(): SCFileInfoPresentationModel.AttachmentState {
        return SCFileInfoPresentationModel.AttachmentState.UploadedState
    }

    /**
     * Fetches a listing's letter locally or downloads it, and hands the result to
     * onDownloadResult, which builds the state.
     */
    private fun fetchOrDownload(selectedFileInfo: FileInfoPresentationModel) {
        getOrDownloadCoverLetterUseCase.executeWithActions(
            selectedFileInfo,
            successAction = { downloadResult ->
                onDownloadResult(
                    selectedFileInfo,
                    downloadResult,
                )
            },
            errorAction = {
                showGenericError()
            },
        )
    }

    /**
     * Tracks first, using the selection, with no state counting as not selected and OTHER_LISTING.
     * An already loaded attachment goes straight to setFinalState. On APPLY or when selected, the
     * letter is stored and uploaded with its selection and the Uploaded state, but only if
     * fileInfo exists. Otherwise the final state is set.
     */
    fun onApplyClicked() {
        val screenStateValue = screenStateData().value
        val savedToProfile = screenStateValue?.isCLNowSelected ?: false
        val entrySourceType = screenStateValue?.entrySourceType ?: EntrySourceType.OTHER_LISTING
        trackSaveEvent(savedToProfile, entrySourceType)

        if (attachmentLoaded) {
            setFinalState(savedToProfile = true)
        } else if (screenStateValue != null) {
            if (screenStateValue.entrySourceType == EntrySourceType.APPLY || screenStateValue.isCLNowSelected) {
                screenStateValue.fileInfo?.let {
                    setInProgress()
                    val viewEvent =
                        if (screenStateValue.entrySourceType == EntrySourceType.APPLY) ViewEvent.ReturnToApplyEvent else ViewEvent.SavedToProfileEvent
                    storeAndUpload(
                        it.copy(
                            userAttachmentModel = it.userAttachmentModel.copy(
                                selectedForListing = screenStateValue.isCLNowSelected,
                            ),
                            state = uploadedState(),
                        ),
                        viewEvent,
                    )
                }
            } else {
                setFinalState(savedToProfile = true)
            }
        }
    }

    /**
     * switchText and buttonText are string resource ids chosen in createActionConfiguration.
     */
    data class ActionConfiguration(
        val switchText: Int,
        val buttonText: Int,
        val backToJobDetailsVisible: Boolean
    )

    /**
     * APPLY changes the final event, the button text and the back action. NATIVE_LISTING counts as
     * an apply context for tracking. OTHER_LISTING forces the save-to-profile switch text.
     */
    enum class EntrySourceType {
        NATIVE_LISTING, OTHER_LISTING, APPLY
    }

    /**
     * Treated as immutable: every change assigns a copy to screenStateLive.
     */
    data class ScreenState(
        val coverLetter: CoverLetterModel?,
        val inProgress: Boolean,
        val savedToProfile: Boolean,
        val isCLNowSelected: Boolean,
        val fileInfo: FileInfoPresentationModel?,
        val actionConfiguration: ActionConfiguration,
        val entrySourceType: EntrySourceType,
    )

    sealed class ViewEvent {
        object NavigateBackEvent : ViewEvent()
        object DismissEvent : ViewEvent()
        object ReturnToApplyEvent : ViewEvent()
        object ReplaceCoverLetterEvent : ViewEvent()
        object ReviewEvent : ViewEvent()
        object SavedToProfileEvent : ViewEvent()
        object SavedEvent : ViewEvent()
        object ShowSavedSnackbarEvent : ViewEvent()
        data class PreviewFile(val intent: Intent) : ViewEvent()
        data class OpenUnsupportedFileTypeDialog(val fileExtension: String) : ViewEvent()
        /**
         * Carries a string resource id and defaults to the generic retry message.
         */
        data class ShowError(val message: Int = StringResourceIds.generic_error_retry_something_went_wrong) : ViewEvent()
    }


    /**
     * Tracks closing and shows progress. The local PDF is deleted first only when its URI is still
     * readable, and remote removal starts from that completion. With an unreadable or missing
     * local file, remote removal runs directly.
     */
    fun onRemoveClicked(
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        contentResolver: ContentResolver,
    ) {
        eventTrackingRepository.onClosed()
        setInProgress()
        val localFile = screenStateData().value?.coverLetter?.file
        val localUri = screenStateData().value?.coverLetter?.localUri
        if (localFile != null && localUri != null && UriValidator.isReadable(
                localUri,
                contentResolver
            )
        ) {
            removeLocalFileUseCase.executeWithAction(
                RemoveLocalFileUseCase.Params(localFile, localUri, launcher),
                completeAction = {
                    removeRemoteAttachment()
                }
            )
        } else {
            removeRemoteAttachment()
        }
    }

    /**
     * Tries sources in order: the cover letter's URI if readable, then the attachment's stored URI
     * string if readable, then a fetch or download. If the attachment has no stored URI, nothing
     * is previewed.
     */
    fun onPreviewClicked(contentResolver: ContentResolver) {
        val coverLetterModel = screenStateData().value?.coverLetter
        val localUri = coverLetterModel?.localUri
        val isValidUri = localUri != null && UriValidator.isReadable(localUri, contentResolver)
        if (localUri != null && isValidUri) {
            openPreview(localUri)
        } else {
            val fileInfo1 = screenStateData().value?.fileInfo
            val url = fileInfo1?.userAttachmentModel?.localUri
            if (url != null) {
                val uri = Uri.parse(url)
                if (UriValidator.isReadable(uri, contentResolver)) {
                    openPreview(uri)
                } else {
                    getOrDownloadCoverLetterUseCase.executeWithActions(
                        screenStateData().value?.fileInfo,
                        successAction = { result ->
                            if (result is GetOrDownloadCoverLetterUseCase.Result.Success) {
                                // The downloaded file and URI are kept in the state, so the next
                                // preview can open the readable local URI without downloading
                                // again.
                                screenStateData().value?.let { currentState ->
                                    screenStateLive.value = currentState.copy(
                                        coverLetter = currentState.coverLetter?.copy(
                                            file = result.file,
                                            localUri = result.uri
                                        ),
                                    )
                                }
                                openPreview(result.uri)
                            } else {
                                showGenericError()
                            }
                        },
                        errorAction = {
                            showGenericError()
                        },
                    )
                }
            }
        }
    }

    /**
     * Acts only when the user has toggled selection and an attachment is loaded. It stores the
     * attachment with the current selection, then rewrites file info from the snapshot's local
     * file and URI.
     */
    fun onSaveToProfileClicked() {
        if (selectedForListing && attachmentLoaded) {
            val screenStateValue = screenStateData().value ?: return
            setInProgress()
            val selectedAttachment = screenStateValue.fileInfo?.copy(
                userAttachmentModel = screenStateValue.fileInfo.userAttachmentModel.copy(
                    selectedForListing = screenStateValue.isCLNowSelected,
                )
            )
            storeCoverLetterFileUseCase.executeWithActions(
                selectedAttachment,
                completeAction = {
                    selectedAttachment?.let {
                        updateFileInfo(
                            fileInfo = it,
                            it.userAttachmentModel,
                            localFile = screenStateValue.coverLetter?.file,
                            localUri = screenStateValue.coverLetter?.localUri,
                        )
                    }
                },
                errorAction = {
                    showGenericError()
                }
            )
        }
    }

    /**
     * Emits DismissEvent first and ignores the change while another operation is running. Example:
     * "  Résumé " is trimmed and reduced to "Resume", then renamed to "Resume.pdf". An empty
     * result, or the same name as now, stops before any progress or tracking.
     */
    fun onTitleChanged(newTitle: String) {
        viewEvents.value = ViewEvent.DismissEvent
        val screenStateValue = screenStateData().value ?: return
        if (screenStateValue.inProgress) {
            return
        }
        val coverLetterModel = screenStateValue.coverLetter ?: return
        val newName = stripNonAscii(newTitle.trim())
        if (newName.isEmpty() || coverLetterModel.getPdfFileName() == newName) {
            return
        }
        setInProgress()
        eventTrackingRepository.onSubmitted()

        val pdfFileName = "${newName}.pdf"
        val fileInfo = screenStateValue.fileInfo
        val localFile = coverLetterModel.file

        // Uses the uploaded rename only when file info, a local file and a loaded attachment all
        // exist. Otherwise the local file is renamed.
        if (fileInfo != null && localFile != null && attachmentLoaded) {
            renameUploadedCoverLetter(coverLetterModel, fileInfo, localFile, pdfFileName) {
                viewEvents.value = ViewEvent.DismissEvent
            }
        } else {
            renameLocalCoverLetter(coverLetterModel, pdfFileName) {
                viewEvents.value = ViewEvent.DismissEvent
            }
        }
    }

    /**
     * Logs onDismissed whenever the text differs from the stored content, including a null text. A
     * null text does nothing more. Otherwise ShowSavedSnackbarEvent is emitted as soon as the save
     * has started, before its callbacks run.
     */
    fun onSaveClicked(
        cvContentText: String?,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        val screenStateValue = screenStateData().value ?: return
        if (cvContentText != screenStateValue.coverLetter?.content) {
            eventTrackingRepository.onDismissed()
        }
        cvContentText?.let {
            eventTrackingRepository.onSaved()
            val coverLetterModel = screenStateValue.coverLetter
            if (coverLetterModel?.file != null && attachmentLoaded) {
                updateUploadedCoverLetter(cvContentText, coverLetterModel.file, coverLetterModel.localUri, launcher)
            } else {
                saveLocalCoverLetter(
                    coverLetterModel?.file,
                    coverLetterModel?.localUri,
                    cvContentText,
                    coverLetterModel?.title.orEmpty(),
                    screenStateValue.isCLNowSelected,
                    launcher
                )
            }
            viewEvents.value = ViewEvent.ShowSavedSnackbarEvent
        }
    }

    /**
     * Example: fileName "Letter" with maxSize 100 gives a letter titled "Letter.pdf" holding at
     * most 100 characters, selected and without file info. attachmentLoaded and fileUuid are not
     * reset here.
     */
    fun initialize(
        content: String,
        fileName: String,
        maxSize: Int,
        listingId: String?,
        entrySourceType: EntrySourceType,
    ) {
        this.listingId = listingId
        this.selectedForListing = false
        val truncatedContent = truncateContent(content, maxSize)
        val coverLetterModel = CoverLetterModel(truncatedContent, "${fileName}.pdf")
        val actionConfiguration = createActionConfiguration(entrySourceType)
        screenStateLive.value = ScreenState(
            coverLetterModel,
            inProgress = false,
            savedToProfile = false,
            isCLNowSelected = true,
            fileInfo = null,
            actionConfiguration,
            entrySourceType,
        )
    }

    /**
     * Flips both the flag and the state's selection. After initialize they start as false and
     * true, and each toggle keeps them opposite. The flag flips even when no state exists.
     */
    fun toggleCoverLetterSelected() {
        selectedForListing = !selectedForListing
        val screenStateValue = screenStateData().value
        if (screenStateValue != null) {
            screenStateLive.value =
                screenStateValue.copy(
                    isCLNowSelected = !screenStateValue.isCLNowSelected,
                )
        }
    }

    fun onShareClicked() {
        pageViewTrackingRepository.onShareClicked()
    }

    /**
     * Keeps entrySourceType and actionConfiguration, so setFinalState can still choose the event
     * after a removal.
     */
    fun clearCoverLetter() {
        screenStateLive.value = screenStateData().value?.copy(
            coverLetter = null,
            isCLNowSelected = false,
            fileInfo = null,
        )
    }

    fun onRetryClicked() {
        pageViewTrackingRepository.onRetryClicked()
    }

    fun onOpen(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        eventTrackingRepository.onOpened()
        setInProgress()
        val localFile = screenStateData().value?.coverLetter?.file
        val localUri = screenStateData().value?.coverLetter?.localUri
        if (localFile != null && localUri != null) {
            removeLocalFileUseCase.executeWithAction(
                params = RemoveLocalFileUseCase.Params(localFile, localUri, launcher),
                completeAction = { removeRemoteAttachment() }
            )
        } else {
            removeRemoteAttachment()
        }
    }

    fun onRetried() {
        eventTrackingRepository.onRetried()
    }

    /**
     * Clears the letter only when no local file exists, so a saved PDF keeps its state, then
     * navigates back.
     */
    fun onCancelled() {
        eventTrackingRepository.onCancelled()
        val file = screenStateData().value?.coverLetter?.file
        if (file == null) {
            clearCoverLetter()
        }
        viewEvents.value = ViewEvent.NavigateBackEvent
    }

    fun onReplace() {
        viewEvents.value = ViewEvent.ReplaceCoverLetterEvent
    }

    fun onReview() {
        viewEvents.value = ViewEvent.ReviewEvent
    }

    /**
     * setInProgress has no effect until some state exists. Any non-empty list sets
     * attachmentLoaded, even when no entry is selected for this listing. A matching entry is then
     * fetched, and onDownloadResult builds the whole state.
     */
    fun initializeForListing(listingId: String) {
        setInProgress()
        this.listingId = listingId
        selectedForListing = false
        getGeneratedCoverLettersUseCase.executeWithActions(
            listingId,
            successAction = { fileInfoList ->
                if (fileInfoList.isNotEmpty()) {
                    attachmentLoaded = true
                    val fileInfo = fileInfoList.firstOrNull {
                        it.userAttachmentModel.selectedForListing && it.userAttachmentModel.generatedListingId == listingId
                    }
                    fileInfo?.let { fetchOrDownload(it) }
                }
            },
            errorAction = {
                showGenericError()
            },
        )
    }
}
