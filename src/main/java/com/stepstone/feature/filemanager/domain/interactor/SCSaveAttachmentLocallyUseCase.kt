/*
 * Copies a file chosen in a picker into local storage through the attachment repository and turns
 * the outcome into a SaveResult value. buildUseCaseSingle starts the copy and maps the copied file
 * through a size check. Errors from the copy or the mapping step become a General failure value,
 * so they do not reach the subscriber as errors. Every result carries the caller's fileUuid as its
 * id, so a result can be matched to its request.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import app.api.FileAttachmentRepository
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import model.PickedFileModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCSaveAttachmentLocallyUseCase(
    private val attachmentRepository: FileAttachmentRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SCSaveAttachmentLocallyUseCase.SaveResult, SCSaveAttachmentLocallyUseCase.Params>(
    threadExecutor = threadExecutor,
    postExecutionThread = postExecutionThread,
    rxFactory = rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<SaveResult> {
        // A null params throws IllegalArgumentException here, while the Single is being built, so
        // the onErrorReturn below does not catch it.
        requireNotNull(params) { "No Params provided!" }
        return attachmentRepository.copyPickedFile(
            filePickerUri = params.filePickerUri,
            fileUuid = params.fileUuid,
            fileName = params.fileName,
            fileType = params.fileType
        ).map { toSaveResult(it, params) }
            .onErrorReturn { toGeneralFailure(params, it) }
    }

    /**
     * The size check runs on the size reported for the copied file, after the copy. An oversize
     * file still yields a value, not an error: a Failure tagged with the fixed reason key
     * file_too_large. Only the accepted branch parses the stored localUri string into a Uri.
     */
    private fun toSaveResult(it: PickedFileModel, params: Params) =
        if (attachmentRepository.isSizeWithinLimit(it.size)) {
            SaveResult.SavedFileInfo(
                id = params.fileUuid,
                localUri = Uri.parse(it.localUri),
                fileSizeInBytes = it.size
            )
        } else {
            SaveResult.Failure.InvalidFileSize(
                id = params.fileUuid,
                failReason = listOf("file_too_large")
            )
        }

    /**
     * Keeps the original throwable next to the fixed reason key general_error, so the cause stays
     * available to whoever handles the failure.
     */
    private fun toGeneralFailure(params: Params, throwable: Throwable) =
        SaveResult.Failure.General(
            id = params.fileUuid,
            failReason = listOf("general_error"),
            throwable = throwable
        )

    data class Params(
        val filePickerUri: Uri,
        val fileUuid: String,
        val fileName: String,
        val fileType: String
    )

    /**
     * A caller can branch on SavedFileInfo, Failure.General and Failure.InvalidFileSize. Each
     * Failure subclass overrides id and failReason, so both fields take part in its data-class
     * equality and toString.
     */
    sealed class SaveResult {

        sealed class Failure(open val id: String, open val failReason: List<String>) : SaveResult() {
            data class General(
                override val id: String,
                override val failReason: List<String>,
                val throwable: Throwable
            ) : Failure(id, failReason)

            data class InvalidFileSize(
                override val id: String,
                override val failReason: List<String>
            ) : Failure(id, failReason)
        }

        data class SavedFileInfo(
            val id: String,
            val localUri: Uri,
            val fileSizeInBytes: Long
        ) : SaveResult()
    }
}
