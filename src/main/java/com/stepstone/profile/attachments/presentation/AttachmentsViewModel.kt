/*
 * Keeps the attachments screen state in one MutableStateFlow and exposes it read-only as viewState
 * for the UI to collect. init loads the attachments, supported-file details and two feature flags
 * together and builds a whole new state from them. Upload, delete, preview and mark-as-primary
 * each launch a use case in viewModelScope and then update parts of that state, either by editing
 * the lists directly or by calling reloadAttachments. Every failure goes through setError, which
 * also ends the loading indicator, and the clear methods reset single fields once the UI has
 * handled them.
 */
package com.stepstone.profile.attachments.presentation

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachments.AttachmentPreview
import attachments.AttachmentsState
import attachments.UploadMode
import attachments.UploadValidationMessages
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase
import domain.DomainAttachment
import domain.DomainAttachment.DocumentType
import domain.UploadException
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.R

class AttachmentsViewModel @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getSingleAttachmentUseCase: GetSingleAttachmentUseCase,
    private val getSupportedAttachmentsDetailsUseCase: GetSupportedAttachmentsDetailsUseCase,
    private val shouldDisplayOtherDocumentsUseCase: ShouldDisplayOtherDocumentsUseCase,
    private val shouldAllowMultipleCvsUseCase: ShouldAllowMultipleCvsUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val markCVAsPrimaryUseCase: MarkCVAsPrimaryUseCase,
) : ViewModel() {

    /**
     * Every change goes through this flow, either by assignment or by update, so concurrent
     * coroutines never write a partially copied state.
     */
    private val _state = MutableStateFlow(AttachmentsState())
    val viewState: StateFlow<AttachmentsState> = _state
    fun init(openFlow: String?) {
        viewModelScope.launch {
            // Each inner flow emits exactly once, so combine produces a single state after all
            // four use cases finish. getAttachmentsUseCase returns a Result, so its failure still
            // yields a state with empty lists and the error set. An exception thrown by any of the
            // other three use cases reaches catch instead.
            combine(
                flow { emit(getAttachmentsUseCase.execute()) },
                flow { emit(getSupportedAttachmentsDetailsUseCase.execute()) },
                flow { emit(shouldDisplayOtherDocumentsUseCase.execute()) },
                flow { emit(shouldAllowMultipleCvsUseCase.execute()) }
            ) { attachmentsResult, supportedDetails, shouldDisplayOther, allowMultiple ->
                val attachments = attachmentsResult.getOrNull().orEmpty()
                val cvs = attachments.filter { it.type == domain.DomainAttachment.DocumentType.CV }
                val otherDocs = attachments.filter { it.type == domain.DomainAttachment.DocumentType.OTHER }
                // For example, if allowMultiple is false and one CV exists, the mode is REPLACE.
                // If multiple CVs are allowed, or there is no CV yet, the mode is UPLOAD.
                val uploadMode = if (!allowMultiple && cvs.isNotEmpty()) {
                    UploadMode.REPLACE
                } else {
                    UploadMode.UPLOAD
                }

                // This is a fresh AttachmentsState, so any field not passed here, such as
                // validationMessages or attachmentPreview, falls back to its default. A null
                // openFlow compares unequal to "CV", so other documents are shown whenever the
                // flag allows it.
                AttachmentsState(
                    isLoading = false,
                    cvs = cvs,
                    otherDocuments = otherDocs,
                    supportedDetails = supportedDetails,
                    showOtherDocuments = shouldDisplayOther && !openFlow.equals("CV", ignoreCase = true),
                    allowMultipleCvs = allowMultiple,
                    uploadMode = uploadMode,
                    error = attachmentsResult.exceptionOrNull()
                )
            }.catch {
                setError(it)
            }.collect {
                // This replaces the whole state rather than merging into the previous one.
                _state.value = it
            }
        }
    }

    /**
     * Loading is turned on and the file is copied synchronously on the calling thread before the
     * coroutine starts. A null file is passed through to the use case unchanged.
     */
    fun uploadAttachment(context: Context, uri: Uri, type: DocumentType, maxFileSizeMb: Int?) {
        setLoadingState(true)
        val file = copyUriToCacheFile(context = context, uri = uri)
        viewModelScope.launch {
            // Every CV upload is sent as the primary CV, and other documents never are.
            val isPrimaryCv = type == DocumentType.CV
            uploadAttachmentUseCase.execute(file, type, isPrimaryCv).onSuccess {
                reloadAttachments()
            }.onFailure {
                // The size-limit case shows validation messages instead of the generic error.
                // clearLoadingError later resets both isLoading and those messages.
                if (it is UploadException.FileSizeLimitExceeded) {
                    showUploadValidationError(context, maxFileSizeMb)

                } else {
                    setError(it)
                }
            }
        }
    }

    fun deleteAttachment(attachmentId: String) {
        setLoadingState(true)
        viewModelScope.launch {
            deleteAttachmentUseCase.execute(attachmentId).onSuccess {
                // The item is removed locally from both lists without a refetch. An id that
                // matches nothing leaves the lists unchanged but still ends loading.
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                        cvs = state.cvs.filterNot { it.id == attachmentId },
                        otherDocuments = state.otherDocuments.filterNot { it.id == attachmentId }
                    )
                }
            }.onFailure {
                setError(it)
            }
        }
    }

    fun previewAttachment(
        attachmentId: String,
        attachmentName: String,
        attachmentType: DocumentType
    ) {
        viewModelScope.launch {
            // Only the tapped item in its own section is flagged as loading, together with the
            // screen-wide isLoading.
            _state.update {
                val (cvs, otherDocs) = getSections(it)
                val updatedCvs = when(attachmentType) {
                    DocumentType.CV -> markItemLoadingById(cvs, attachmentId)
                    DocumentType.OTHER -> cvs
                }
                val updatedOtherDocs = when(attachmentType) {
                    DocumentType.CV -> otherDocs
                    DocumentType.OTHER -> markItemLoadingById(otherDocs, attachmentId)
                }
                it.copy(
                    isLoading = true,
                    cvs = updatedCvs,
                    otherDocuments = updatedOtherDocs
                )
            }
            getSingleAttachmentUseCase.execute(attachmentId, attachmentName).onSuccess {
                // The preview is set only when a uri is returned; loading ends either way.
                val preview = it?.let {  uri -> AttachmentPreview(uri, attachmentName) }
                // Item flags are cleared on every attachment in both lists, not only on the tapped
                // one.
                _state.update {
                    it.copy(
                        isLoading = false,
                        cvs = it.cvs.setItemsLoading(false),
                        otherDocuments = it.otherDocuments.setItemsLoading(false),
                        attachmentPreview = preview ?: it.attachmentPreview
                    )
                }
            }.onFailure {
                // setError ends the global loading, and the update that follows clears the
                // per-item loading flags that setError leaves set.
                setError(it)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            cvs = it.cvs.setItemsLoading(false),
                            otherDocuments = it.otherDocuments.setItemsLoading(false)
                        )
                    }
            }
        }
    }

    /**
     * No loading state is set here. On success, reloadAttachments fetches the lists again so the
     * new primary flag is shown.
     */
    fun markCVAsPrimaryAction(attachmentId: String) {
        viewModelScope.launch {
            markCVAsPrimaryUseCase.execute(attachmentId).onSuccess {
                reloadAttachments()
            }.onFailure {
                setError(it)
            }
        }
    }

    /**
     * Only attachmentPreview is reset here, and error is left as it is.
     */
    fun clearUploadError() {
        _state.update { state ->
            state.copy(
                attachmentPreview = null,
            )
        }
    }

    fun clearDeleteError() {
        _state.update { state ->
            state.copy(error = null)
        }
    }

    fun clearLoadingError() {
        _state.update { state ->
            state.copy(
                isLoading = false,
                validationMessages = null
            )
        }
    }

    /**
     * Only cvs, otherDocuments and isLoading change. uploadMode, showOtherDocuments and the other
     * fields keep the values set by the last init.
     */
    private fun reloadAttachments() {
        viewModelScope.launch {
            getAttachmentsUseCase.execute().onSuccess {
                val cvs = it.filter { it.type == domain.DomainAttachment.DocumentType.CV }
                val otherDocs = it.filter { it.type == domain.DomainAttachment.DocumentType.OTHER }
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                        cvs = cvs,
                        otherDocuments = otherDocs
                    )
                }
            }.onFailure {
                setError(it)
            }
        }
    }

    private fun showUploadValidationError(context: Context, maxFileSizeMb: Int?) {
        val title = buildFileSizeErrorMessage(context, maxFileSizeMb)
        val message = getSelectSmallerFileMessage(context)
        _state.update { state ->
            state.copy(validationMessages = UploadValidationMessages(title, message))
        }
    }

    /**
     * The size value is inserted into the localized pattern using the default locale.
     */
    private fun buildFileSizeErrorMessage(context: Context, maxFileSizeMb: Int?): String {
        val message = context.getString(R.string.file_upload_validation_error_file_size_limit_message)
        return String.format(message, maxFileSizeMb)
    }

    private fun getSelectSmallerFileMessage(context: Context): String {
        return context.getString(R.string.file_manager_dialog_select_smaller_file_message)
    }

    // Copies the picked document into the cache directory so it can be uploaded as a file.
    private fun copyUriToCacheFile(context: Context, uri: Uri): File? {
        // The result stays null when the query returns no cursor or the cursor has no rows.
        var resultFile: File? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use
            val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            // Taking name from a File strips any path parts from the display name, so the copy
            // always lands directly in cacheDir. A second file with the same name overwrites the
            // earlier copy.
            val file = File(context.cacheDir, File(displayName).name)
            resultFile = file

            // If no input stream can be opened, the result is reset to null even though the target
            // path was already chosen.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: run { resultFile = null }
        }
        return resultFile
    }

    private fun setLoadingState(isLoading: Boolean) {
        _state.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    /**
     * Every error path ends the global loading, so the UI never shows an error and a spinner
     * together.
     */
    private fun setError(e: Throwable) {
        _state.update { state ->
            state.copy(isLoading = false, error = e)
        }
    }

    /**
     * The copies returned here are what previewAttachment maps over to build new lists.
     */
    private fun getSections(state: AttachmentsState): Pair<List<DomainAttachment>, List<DomainAttachment>> =
        Pair(state.cvs.toList(), state.otherDocuments.toList())

    /**
     * Each item is copied with the same flag, so no item is left in its previous loading state.
     */
    private fun List<DomainAttachment>.setItemsLoading(value: Boolean): List<DomainAttachment> =
        map {
            it.copy(isLoading = value)
        }

    /**
     * Only the item whose id matches is set to loading. All other items are returned as the same
     * instances.
     */
    private fun markItemLoadingById(items: List<DomainAttachment>, id: String): List<DomainAttachment> =
        items.map {
            if (it.id == id) it.copy(isLoading = true) else it
        }
}
