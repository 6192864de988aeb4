/*
 * Holds the file list of a file manager screen and turns user actions and use case results into
 * list updates and one-shot UI events. The list lives in mutableFileInfoList; each change copies
 * it, edits the copy and publishes a new list, sorted or unsorted. An entry's state marks its
 * role: IdleState while a file is being added or previewed, UploadingState when selected,
 * UploadedState when available but not selected. A new file passes through file info lookup, a
 * local save, a store and a server send, and only then leaves IdleState, whether or not the send
 * succeeds. Failures before that remove the entry and raise error events.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.FileAttachmentRepository
import app.extensions.emptyArrayList
import app.extensions.filterList
import app.listings.ListingsView
import app.listings.MessageView
import logging.Logger
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import app.model.SCFileInfoPresentationModel.AttachmentState.IdleState
import app.model.SCFileInfoPresentationModel.AttachmentState.UploadedState
import app.model.SCFileInfoPresentationModel.AttachmentState.UploadingState
import app.model.AttachmentModel as UserAttachmentModel
import app.permission2.PermissionModel
import app.resources2.StringResourceIds
import livedata.SingleEventLiveData
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import toothpick.InjectConstructor
import java.util.ArrayList

/**
 * Default attachmentType; while it is the current type, currentSelectedSize is 0 and a selected CV
 * can be swapped out when no slot is free.
 */
private const val CV_ATTACHMENT_TYPE = "CV"

@InjectConstructor
class SCFileManagerViewModel(
    private val getFileInfoUseCase: SCGetFileInfoUseCase,
    private val saveAttachmentLocallyUseCase: SCSaveAttachmentLocallyUseCase,
    private val validateTotalFilesSizeUseCase: SCValidateTotalFilesSizeUseCase,
    private val validateFileNotEmptyUseCase: SCValidateFileNotEmptyUseCase,
    private val sendFileAndSaveServerIdUseCase: SCSendFileAndSaveServerIdUseCase,
    private val idGenerator: SCIdGenerator,
    private val fileFormatStringProvider: SCFileFormatStringProvider,
    private val fileManagerPageViewTrackingRepository: MessageView,
    private val fileManagerEventTrackingRepository: ListingsView,
    private val attachmentRepository: FileAttachmentRepository,
    private val storeAttachmentFilesUseCase: SCStoreAttachmentFilesUseCase,
    private val storeAttachmentFileUseCase: SCStoreAttachmentFileUseCase,
    private val getAttachmentFilesWithTypeUseCase: SCGetAttachmentFilesWithTypeUseCase,
    private val removeAttachmentUseCase: SCRemoveAttachmentUseCase,
    private val fileIconProvider: SCFileIconProvider,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val downloadFileUseCase: GetOrDownloadFileUseCase
) : ViewModel() {

    /**
     * Starts as an empty list, so reads in the normal flow see no null; internal, so same-module
     * code can read or set it directly.
     */
    internal val mutableFileInfoList = MutableLiveData<List<FileInfoPresentationModel>>().apply { value = emptyList() }
    /**
     * Carries one-shot events for the screen; each assignment emits one event.
     */
    private val viewEvents = SingleEventLiveData<UiEvent>()

    /**
     * Uuids of entries that were in UploadingState when updateFilesList last ran;
     * hasSelectionChanged compares the current selection against this baseline.
     */
    internal var initiallySelectedAttachments: List<String> = emptyList()
    /**
     * Guards restoreInitialFiles so a restored list is applied at most once.
     */
    private var initialSelectionApplied = false
    /**
     * Summed size of selected attachments whose type differs from attachmentType, filled
     * asynchronously by selectAttachmentType; until that result arrives it keeps its previous
     * value, starting at 0.
     */
    private var otherTypesTotalSize = 0L
    private var attachmentType: String = CV_ATTACHMENT_TYPE

    /**
     * Hands out the same MutableLiveData instance, so observers of getFileInfoLiveData see every
     * direct write to mutableFileInfoList.
     */
    private val fileInfoListLazy: Lazy<MutableLiveData<List<FileInfoPresentationModel>>> = lazy {
        mutableFileInfoList
    }

    /**
     * Sort order: selected entries first, then IdleState entries, then newest createdTime first.
     * Example: a selected old file precedes an unselected new one.
     */
    private val fileInfoComparator = ThenByDateComparator(LoadingFirstComparator(SelectedFirstComparator()))

    fun getViewEvents(): SingleEventLiveData<UiEvent> = viewEvents

    /**
     * Publishes the current list re-sorted with fileInfoComparator; a null value stays null.
     */
    fun refreshFileList() {
        mutableFileInfoList.value = mutableFileInfoList.value.sortFileInfos()
    }

    /**
     * Works on a copy: UploadingState becomes UploadedState, UploadedState is selected only if
     * validateAndSelect allows it, and IdleState or an unknown uuid returns without publishing.
     */
    fun toggleFileSelection(fileInfoPresentationModel: FileInfoPresentationModel) {
        val fileInfoList = copyFileInfoList()
        val index = fileInfoList.indexOfAttachment(fileInfoPresentationModel.userAttachmentModel.uuid)
        if (!index.isValidIndex()) return

        val attachmentState = fileInfoList[index].state

        when (attachmentState) {
            is IdleState -> return
            is UploadingState -> {
                fileInfoList.applyAttachmentType(UploadedState, index)
            }
            is UploadedState -> {
                // Called on the argument, so size and type checks read the caller's model while
                // the new state is written into the copy at index.
                fileInfoPresentationModel.validateAndSelect(fileInfoList, index)
            }
        }

        // Published unsorted, so a toggled entry keeps its position until refreshFileList
        // re-sorts.
        mutableFileInfoList.value = fileInfoList.toList()
    }

    /**
     * Logs, drops the entry from the visible list at once, then asks removeAttachmentUseCase to
     * remove it and logs the uuid in its action.
     */
    fun removeFile(fileInfoPresentationModel: FileInfoPresentationModel) {
        fileManagerEventTrackingRepository.logFileRemoved(isCvAttachmentType())
        fileInfoPresentationModel.removeFileInfo()
        removeAttachmentUseCase.executeWithAction(params = fileInfoPresentationModel) {
            Logger.info("File removed: ${fileInfoPresentationModel.userAttachmentModel.uuid}")
        }
    }

    /**
     * Hands the non-idle entries to storeAttachmentFilesUseCase, which is given the action that
     * emits UiEvent.Loading.
     */
    fun refreshFilesList() = showLoading { showLoadingIndicator() }

    /**
     * Logs the current selected count only when hasSelectionChanged finds a difference from
     * initiallySelectedAttachments.
     */
    fun logSelectionChangedIfNeeded() {
        if (hasSelectionChanged()) {
            fileManagerEventTrackingRepository.logSelectionChanged(getSelectedFiles().size, isCvAttachmentType())
        }
    }

    fun logAttachmentTypeSelected() {
        fileManagerPageViewTrackingRepository.trackPageView(attachmentType)
    }

    fun logUriSelected(uri: Uri) {
        fileManagerEventTrackingRepository.logUriSelected(uri)
    }

    fun logFileSelectionEnd() {
        fileManagerEventTrackingRepository.logSelectionEnd(isCvAttachmentType())
    }

    fun getFileInfoLiveData(): LiveData<List<FileInfoPresentationModel>> = fileInfoListLazy.value

    /**
     * Sets the type first because both the file load and the size sum read attachmentType. Files
     * are fetched only when the current list is empty, otherwise re-shown; otherTypesTotalSize is
     * recomputed independently.
     */
    fun selectAttachmentType(attachmentType: String, attachmentGroup: String?) {
        this.attachmentType = attachmentType
        loadOrShowFiles(attachmentGroup)
        getSelectedAttachmentFilesUseCase.executeWithSuccessAction(attachmentGroup) { result ->
            result.handleOtherTypeSelectedDocuments()
        }
    }

    /**
     * Resolves metadata for a picked Uri; success continues in loadFile, failure in
     * handleFileInfoError.
     */
    fun loadFileInfo(externalUri: Uri) {
        fileManagerEventTrackingRepository.logFileInfoLoaded(isCvAttachmentType())
        getFileInfoUseCase.executeWithSuccessAction(externalUri) { result ->
            result.handleFileInfoResult()
        }
    }

    override fun onCleared() {
        super.onCleared()
        getFileInfoUseCase.dispose()
        saveAttachmentLocallyUseCase.dispose()
        getAttachmentFilesWithTypeUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
    }

    /**
     * Applies the restored list, sorted, only on the first call; a null list also uses up that
     * call, so later calls do nothing.
     */
    fun restoreInitialFiles(restoredFileInfoList: List<FileInfoPresentationModel>?) {
        if (!initialSelectionApplied) {
            restoredFileInfoList?.let {
                mutableFileInfoList.value = it.sortFileInfos()
            }

            initialSelectionApplied = true
        }
    }

    /**
     * Stores the entry and, in the store action, sends it to the server through
     * sendFileAndSaveServerId.
     */
    fun storeNewAttachmentFile(file: FileInfoPresentationModel) {
        storeAttachmentFileUseCase.executeWithAction(file) {
            sendFileAndSaveServerId(file.userAttachmentModel)
        }
    }

    /**
     * Both outcomes end in applyFileSent: success with the model the use case returns, error with
     * the model passed in, so the entry leaves IdleState either way.
     */
    fun sendFileAndSaveServerId(userAttachmentModel: UserAttachmentModel) {
        Logger.info("File stored successfully: $userAttachmentModel")
        sendFileAndSaveServerIdUseCase.executeWithActions(userAttachmentModel, successAction = { attachmentModel -> attachmentModel.applyFileSent() }, errorAction = { userAttachmentModel.applyFileSent() })
    }

    /**
     * A null or empty list triggers a fetch for attachmentType; a non-empty one is re-run through
     * handleFilesListToBeShown, which filters deleted entries, maps icons and resets
     * initiallySelectedAttachments.
     */
    private fun loadOrShowFiles(attachmentGroup: String?) {
        if (getFileInfoLiveData().value.isNullOrEmpty()) {
            loadFilesOfType(attachmentGroup)
        } else {
            showCurrentFiles()
        }
    }

    private fun showCurrentFiles() {
        getFileInfoLiveData().value?.handleFilesListToBeShown()
    }

    private fun loadFilesOfType(attachmentGroup: String?) {
        getAttachmentFilesWithTypeUseCase.executeWithSuccessAction(
            SCGetAttachmentFilesWithTypeUseCase.Params(
                attachmentType,
                attachmentGroup
            )
        ) { result ->
            result.handleFilesListToBeShown()
        }
    }

    private fun SCSaveAttachmentLocallyUseCase.SaveResult.handleSaveAttachmentResult() {
        when (this) {
            is SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo -> handleFileSaved(this)
            is SCSaveAttachmentLocallyUseCase.SaveResult.Failure -> handleSaveFailure(this)
        }
    }

    private fun SCGetFileInfoUseCase.Result.handleFileInfoResult() {
        when (this) {
            is SCGetFileInfoUseCase.Result.Failure -> handleFileInfoError(this)
            is SCGetFileInfoUseCase.Result.Success -> loadFile(this)
        }
    }

    /**
     * First restores the entry to the state carried by the result's own fileInfo, undoing the
     * IdleState set by requestFilePreview. A preview event follows only on Success and only while
     * no entry is idle; any other result shows the download toast.
     */
    private fun GetOrDownloadFileUseCase.Result.handleFilePreviewResult() {
        fileInfo?.let { it.updateFileInfoType(it.state) }

        if (this is GetOrDownloadFileUseCase.Result.Success) {
            if (copyFileInfoList().none { it.state == IdleState }) {
                viewEvents.value = UiEvent.ShowFilePreview(fileInfo)
            }
        } else {
            viewEvents.value = UiEvent.ShowToast(StringResourceIds.file_manager_toast_message_download)
        }
    }

    /**
     * ShowEmpty depends on the received list, so a list holding only deleted entries publishes an
     * empty list but emits no event.
     */
    private fun List<FileInfoPresentationModel>.handleFilesListToBeShown() {
        updateFilesList()
        if (isEmpty()) {
            viewEvents.value = UiEvent.ShowEmpty
        }
    }

    /**
     * Hides entries marked as deleted, records the uuids of selected entries as the baseline for
     * hasSelectionChanged, and publishes the rest with label-based icons, sorted.
     */
    private fun List<FileInfoPresentationModel>.updateFilesList() {
        val unDeletedListForView = filter { !it.userAttachmentModel.markedAsDeleted }
        initiallySelectedAttachments = filter { it.state == UploadingState }.map { it.userAttachmentModel.uuid }

        val sortedList = unDeletedListForView.mapOtherDocuments().sortFileInfos()
        mutableFileInfoList.value = sortedList
    }

    /**
     * Sums sizes of entries whose type differs from attachmentType. Example: other-type sizes 100
     * and 250 give 350; none gives 0.
     */
    private fun List<FileInfoPresentationModel>.handleOtherTypeSelectedDocuments() {

        otherTypesTotalSize = filter { it.userAttachmentModel.type != attachmentType }.map { it.userAttachmentModel }.fold(0L) { totalSize, file ->
            totalSize + file.size
        }
    }

    /**
     * Replaces each entry's icon with one chosen from its label.
     */
    private fun List<FileInfoPresentationModel>.mapOtherDocuments() = map {
        val drawableId = fileIconProvider.getIconForFileName(it.userAttachmentModel.label)
        it.copy(icon = drawableId)
    }

    private fun List<FileInfoPresentationModel>?.sortFileInfos(): List<FileInfoPresentationModel>? = this?.sortedWith(fileInfoComparator)

    /**
     * True when the counts differ or any baseline uuid is missing from the current selection.
     * Example: baseline [a, b] and selection [b, c] have equal size, but a is missing, so true.
     */
    private fun hasSelectionChanged(): Boolean {
        val selectedFiles = getFileInfoLiveData().value?.filterList(IsSelectedStatusFilter) ?: emptyArrayList()
        if (initiallySelectedAttachments.size != selectedFiles.size) {
            return true
        }
        for (attachmentId in initiallySelectedAttachments) {
            if (selectedFiles.indexOfAttachment(attachmentId) < 0) {
                return true
            }
        }
        return false
    }

    /**
     * Empty files are ignored silently. With a free slot, selection depends on the total size
     * check; without one, only a CV entry can be taken in by swapping, and other types stay
     * unselected with no event.
     */
    private fun FileInfoPresentationModel.validateAndSelect(fileInfoList: MutableList<FileInfoPresentationModel>, index: Int) {
        val fileSize = userAttachmentModel.size
        if (!fileSize.isFileNotEmpty()) return

        if (canAddMoreFiles() && fileSize.isTotalSizeValid()) {
            fileInfoList.applyAttachmentType(UploadingState, index)
        } else if (canAddMoreFiles() && !fileSize.isTotalSizeValid()) {
            handleTotalSizeError()
        } else if (!canAddMoreFiles() && userAttachmentModel.type == CV_ATTACHMENT_TYPE) {
            replaceSelectedCv(fileSize, fileInfoList, index)
        }
    }

    // No more files may be selected: the currently selected one gets deselected in favour of the new one.
    private fun replaceSelectedCv(fileSize: Long, fileInfoList: MutableList<FileInfoPresentationModel>, index: Int) {
        // The size check uses currentSelectedSize, which is 0 while attachmentType is CV, so the
        // outgoing CV's size is not counted against the new one.
        if (fileSize.isTotalSizeValid()) {
            // Deselects first, then selects, both on the same copy; getSelectedFiles reads the
            // published list, so the pending change does not affect which entry is taken.
            val selectedIndex = fileInfoList.indexOfAttachment(getSelectedFiles()[0].userAttachmentModel.uuid)
            fileInfoList.applyAttachmentType(UploadedState, selectedIndex)
            fileInfoList.applyAttachmentType(UploadingState, index)
        } else {
            handleTotalSizeError()
        }
    }

    /**
     * Compares the published selection count with the number attachmentRepository returns for
     * attachmentType; edits still held in a copy are not counted.
     */
    private fun canAddMoreFiles(): Boolean = (getSelectedFiles().size < attachmentRepository.getAttachmentTypeCode(attachmentType))

    /**
     * Writes the new state at index; an entry selected for a listing also loses that link, with
     * generatedListingId null and selectedForListing false, whatever the new state.
     */
    private fun MutableList<FileInfoPresentationModel>.applyAttachmentType(
        state: AttachmentState,
        index: Int
    ) {
        this[index] = if (this[index].userAttachmentModel.selectedForListing) {
            this[index].copy(
                state = state,
                userAttachmentModel = this[index].userAttachmentModel
                    .copy(generatedListingId = null, selectedForListing = false)
            )
        } else {
            this[index].copy(state = state)
        }
    }

    /**
     * -1 is the not-found value returned by indexOfAttachment.
     */
    private fun Int.isValidIndex(): Boolean = this != -1

    /**
     * This is true when the uuid is absent from the list. withServerId checks free selection
     * slots with canAddMoreFiles instead.
     */
    private fun List<FileInfoPresentationModel>.isAttachmentIdAvailable(idOfAttachment: String?): Boolean {
        val indexOfAttachment = indexOfFirst { fileInfo -> fileInfo.userAttachmentModel.uuid == idOfAttachment }

        return !indexOfAttachment.isValidIndex()
    }

    /**
     * Adds a new IdleState entry at once so it shows in the list, then saves the file locally
     * under the entry's uuid; the result goes to handleSaveAttachmentResult.
     */
    private fun loadFile(fileInfo: SCGetFileInfoUseCase.Result.Success) {
        Logger.info("About to load file: $fileInfo")

        logUriSelected(fileInfo.uri)

        val fileInfoPresentationModel = createFileInfo(fileInfo)

        mutableFileInfoList.value = mutableFileInfoList.value?.toMutableList()?.apply { add(fileInfoPresentationModel) }.sortFileInfos()

        // The entry's type comes from createFileInfo, which sets it to the non-null
        // attachmentType, so the non-null assertion holds here.
        val saveAttachmentParams = SCSaveAttachmentLocallyUseCase.Params(
            fileInfo.uri,
            fileInfoPresentationModel.userAttachmentModel.uuid,
            fileInfoPresentationModel.userAttachmentModel.label,
            fileInfoPresentationModel.userAttachmentModel.type!!
        )

        saveAttachmentLocallyUseCase.executeWithSuccessAction(saveAttachmentParams) { result ->
            result.handleSaveAttachmentResult()
        }
    }

    /**
     * Matches the saved file to its entry by id, takes size and localUri from the save, publishes
     * unsorted and starts the store-and-send chain; if the entry was removed meanwhile, nothing
     * happens.
     */
    private fun handleFileSaved(savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo) {
        Logger.info("File saved successfully: $savedFileInfo")
        fileManagerEventTrackingRepository.logSaveCompleted(isCvAttachmentType())

        val fileInfoList = copyFileInfoList()

        val indexOfAttachment = fileInfoList.indexOfAttachment(savedFileInfo.id)
        if (indexOfAttachment.isValidIndex()) {
            fileInfoList[indexOfAttachment] = fileInfoList[indexOfAttachment].copy(
                userAttachmentModel = fileInfoList[indexOfAttachment].userAttachmentModel.copyWithSavedFile(
                    savedFileInfo
                )
            )

            mutableFileInfoList.value = fileInfoList.toList()
            storeNewAttachmentFile(fileInfoList[indexOfAttachment])
        }
    }

    private fun UserAttachmentModel.copyWithSavedFile(savedFileInfo: SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo): UserAttachmentModel {
        return copy(size = savedFileInfo.fileSizeInBytes, localUri = savedFileInfo.localUri.toString())
    }

    /**
     * Looks the entry up by this model's uuid and ignores it if gone; the list is re-sorted
     * because leaving IdleState can move the entry.
     */
    private fun UserAttachmentModel.applyFileSent() {
        Logger.info("File sending successful: $this")
        val fileInfoList = copyFileInfoList()
        val indexOfAttachment = fileInfoList.indexOfAttachment(uuid)

        if (indexOfAttachment.isValidIndex()) {
            fileInfoList[indexOfAttachment] = fileInfoList.withServerId(indexOfAttachment, serverId)
            mutableFileInfoList.value = fileInfoList.sortFileInfos()
        }
    }

    /**
     * Picks the state after sending: a free slot and a valid total size select the file; a free
     * slot with too large a total keeps it unselected and shows an error dialog; no free slot
     * keeps it unselected silently. serverId is set in every branch.
     */
    private fun List<FileInfoPresentationModel>.withServerId(indexOfAttachment: Int, attachmentModelServerId: String): FileInfoPresentationModel =
        this[indexOfAttachment].run {
            val isIdAvailable = canAddMoreFiles()
            val isTotalSizeValid = userAttachmentModel.size.isTotalSizeValid()

            when {
                isIdAvailable && isTotalSizeValid ->
                    copy(state = UploadingState, userAttachmentModel = userAttachmentModel.copy(serverId = attachmentModelServerId))
                isIdAvailable && !isTotalSizeValid -> {
                    handleTotalSizeError()
                    copy(state = UploadedState, userAttachmentModel = userAttachmentModel.copy(serverId = attachmentModelServerId))
                }
                else -> copy(state = UploadedState, userAttachmentModel = userAttachmentModel.copy(serverId = attachmentModelServerId))
            }
        }

    /**
     * Logs, drops the entry with the failed id, then shows the size dialog or the unknown-error
     * event according to the failure kind.
     */
    private fun handleSaveFailure(saveFileInfoFailure: SCSaveAttachmentLocallyUseCase.SaveResult.Failure) {
        fileManagerEventTrackingRepository.logFileError(saveFileInfoFailure.failReason, isCvAttachmentType())
        copyFileInfoList()
            .apply { removeAll { it.userAttachmentModel.uuid == saveFileInfoFailure.id } }
            .run { mutableFileInfoList.value = toList() }

        when (saveFileInfoFailure) {
            is SCSaveAttachmentLocallyUseCase.SaveResult.Failure.InvalidFileSize -> handleMaxFileSizeError()
            is SCSaveAttachmentLocallyUseCase.SaveResult.Failure.General -> handleUnknownError(saveFileInfoFailure.throwable)
        }
    }

    /**
     * Extension and type failures both show the same not-supported dialog.
     */
    private fun handleFileInfoError(throwable: SCGetFileInfoUseCase.Result.Failure) {
        fileManagerEventTrackingRepository.logFileError(throwable.reason, isCvAttachmentType())
        when (throwable) {
            is SCGetFileInfoUseCase.Result.Failure.UnsupportedExtensionFailure -> handleInvalidExtension()
            is SCGetFileInfoUseCase.Result.Failure.UnsupportedTypeFailure -> handleInvalidExtension()
            is SCGetFileInfoUseCase.Result.Failure.CorruptedFailure -> handleCorruptedFile()
            is SCGetFileInfoUseCase.Result.Failure.MaxFileSizeFailure -> handleMaxFileSizeError()
            is SCGetFileInfoUseCase.Result.Failure.UnknownFailure -> handleUnknownError(throwable.cause)
        }
    }

    private fun handleTotalSizeError() {
        Logger.info("Invalid total file size!")
        fileManagerEventTrackingRepository.logTotalSizeError()

        viewEvents.value = UiEvent.ShowErrorDialog(
            errorTitle = fileFormatStringProvider.getTotalFilesSizeLimitMessage(),
            errorMessage = fileFormatStringProvider.getSelectSmallerFileMessage()
        )
    }

    private fun handleUnknownError(throwable: Throwable) {
        Logger.error(throwable, "Unknown error occurred: ${throwable.localizedMessage}")
        viewEvents.value = UiEvent.ShowUnknownError
    }

    private fun handleCorruptedFile() {
        Logger.info("Invalid file!")
        viewEvents.value = UiEvent.ShowToast(StringResourceIds.file_manager_toast_message_corrupted)
    }

    private fun handleInvalidExtension() {
        Logger.warn("Invalid file extension")
        viewEvents.value = UiEvent.ShowErrorDialog(
            errorTitle = fileFormatStringProvider.getFileNotSupportedTitle(),
            errorMessage = fileFormatStringProvider.getFileNotSupportedMessage()
        )
    }

    private fun handleMaxFileSizeError() {
        Logger.info("Invalid max file size!")

        viewEvents.value = UiEvent.ShowErrorDialog(
            errorTitle = fileFormatStringProvider.getFileSizeLimitTitle(),
            errorMessage = fileFormatStringProvider.getFileSizeLimitMessage()
        )
    }

    /**
     * The receiver is the candidate file's size; the validator gets the already-counted total
     * separately. Example: for a non-CV type, selected sizes 100 and 200 plus otherTypesTotalSize
     * 50 give totalPreviousAttachmentsSize 350.
     */
    private fun Long.isTotalSizeValid(): Boolean {
        val totalSizeOfAllFiles = currentSelectedSize() + otherTypesTotalSize

        return validateTotalFilesSizeUseCase.executeBlocking(
            SCValidateTotalFilesSizeUseCase.Params(
                totalPreviousAttachmentsSize = totalSizeOfAllFiles,
                fileSize = this
            )
        )
    }

    private fun Long.isFileNotEmpty(): Boolean = validateFileNotEmptyUseCase.executeBlocking(SCValidateFileNotEmptyUseCase.Params(this))

    /**
     * 0 for the CV type, so a selected CV never adds to the total; otherwise the sum of selected
     * sizes, 0 when nothing is selected.
     */
    private fun currentSelectedSize(): Long {
        return if (isCvAttachmentType()) {
            0L
        } else {
            getSelectedFiles().fold(0L) { totalSize, file ->
                totalSize + file.userAttachmentModel.size
            }
        }
    }

    /**
     * Removes the first entry equal to this model and publishes the copy.
     */
    private fun FileInfoPresentationModel.removeFileInfo() {
        copyFileInfoList()
            .apply { remove(this@removeFileInfo) }
            .run { mutableFileInfoList.value = this }
    }

    /**
     * Edits start from this mutable copy, empty when the value is null, so the published list is
     * never changed in place.
     */
    private fun copyFileInfoList(): MutableList<FileInfoPresentationModel> = (mutableFileInfoList.value ?: emptyList()).toMutableList()

    /**
     * Sets the state of the entry with this model's uuid; an unknown uuid is ignored.
     */
    private fun FileInfoPresentationModel.updateFileInfoType(state: AttachmentState) {
        val indexOfFileInfo = indexOfFileInfo()
        if (indexOfFileInfo.isValidIndex()) {
            replaceFileInfoAt(indexOfFileInfo, copy(state = state))
        }
    }

    /**
     * The index comes from a fresh copy and replaceFileInfoAt takes another, so it stays valid
     * only if the list does not change between the two calls.
     */
    private fun FileInfoPresentationModel.indexOfFileInfo(): Int = copyFileInfoList().indexOfAttachment(userAttachmentModel.uuid)

    private fun onShowLoading() {
        viewEvents.value = UiEvent.Loading
    }

    /**
     * New entries get a fresh id, the current attachmentType, an empty serverId and no localUri,
     * and start in IdleState with an icon for the file type.
     */
    private fun createFileInfo(fileInfo: SCGetFileInfoUseCase.Result.Success): FileInfoPresentationModel {
        val userAttachmentModel = UserAttachmentModel(
            uuid = idGenerator.generateId(),
            createdTime = fileInfo.createdTime,
            serverId = "",
            label = fileInfo.fileName,
            size = fileInfo.fileSize,
            type = attachmentType,
            localUri = null
        )

        return FileInfoPresentationModel(userAttachmentModel, IdleState, fileIconProvider.getIconRes(fileInfo.fileType))
    }

    /**
     * Entries not in IdleState, as an ArrayList; empty when the value is null.
     */
    fun getLoadedFiles(): ArrayList<FileInfoPresentationModel> = mutableFileInfoList.value?.filterList(IsNotLoadingFilter) ?: emptyArrayList()

    /**
     * Linear search by uuid returning the first match or -1; a null id matches only an entry whose
     * uuid is null.
     */
    private fun List<FileInfoPresentationModel>.indexOfAttachment(savedFileId: String?): Int {
        for ((index, fileInfo) in this.withIndex()) {
            if (fileInfo.userAttachmentModel.uuid == savedFileId) {
                return index
            }
        }
        return -1
    }

    private fun isCvAttachmentType(): Boolean {
        return attachmentType == CV_ATTACHMENT_TYPE
    }

    private fun showLoading(loadingAction: () -> Unit) {
        storeAttachmentFilesUseCase.executeWithAction(getLoadedFiles(), loadingAction)
    }

    /**
     * Selected means UploadingState; an empty ArrayList when the value is null.
     */
    private fun getSelectedFiles(): ArrayList<FileInfoPresentationModel> = mutableFileInfoList.value?.filterList(IsSelectedFilter) ?: emptyArrayList()

    /**
     * The index must come from the current list; the copy is published unsorted.
     */
    private fun replaceFileInfoAt(indexOfAttachment: Int, updatedFileInfo: FileInfoPresentationModel) {
        val currentFileInfos = copyFileInfoList()
        currentFileInfos[indexOfAttachment] = updatedFileInfo
        mutableFileInfoList.value = currentFileInfos
    }

    fun onPermissionRequested(permissionModel: PermissionModel) {
        viewEvents.value = UiEvent.ShowPermissionRequest(permissionModel)
    }

    /**
     * Only one request code maps to ShowEmpty; any other code emits nothing.
     */
    fun onPermissionResult(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            42 -> viewEvents.value = UiEvent.ShowEmpty
        }
    }

    /**
     * Marks the entry IdleState while the file is fetched, which holds back ShowFilePreview until
     * no entry is idle; the result is handled in handleFilePreviewResult.
     */
    fun requestFilePreview(fileInfoPresentationModel: FileInfoPresentationModel) {
        fileInfoPresentationModel.updateFileInfoType(IdleState)
        fileManagerEventTrackingRepository.logPreviewRequested(isCvAttachmentType())
        downloadFileUseCase.executeWithSuccessAction(fileInfoPresentationModel) { result -> result.handleFilePreviewResult() }
    }

    private fun showLoadingIndicator() {
        onShowLoading()
    }

    /**
     * Events sent through viewEvents; ShowToast carries a string resource id.
     */
    sealed class UiEvent {
        object Loading : UiEvent()
        class ShowToast(val message: Int) : UiEvent()
        object ShowEmpty : UiEvent()
        class ShowFilePreview(val fileInfo: FileInfoPresentationModel) : UiEvent()
        object ShowUnknownError : UiEvent()
        class ShowErrorDialog(val errorTitle: String, val errorMessage: String) : UiEvent()
        class ShowPermissionRequest(val permissionModel: PermissionModel) : UiEvent()
    }
}
