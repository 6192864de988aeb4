/*
 * Writes cover letter text to a local file through the attachment repository and reports the
 * outcome as an UploadResult. The Params action picks the repository call: Update rewrites an
 * existing file using its Uri and launcher, and any other action creates a new text attachment.
 * The emitted file and Uri then go through a size check that yields Success or InvalidFileSize.
 * Errors along the way become a General failure keyed by the file uuid.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.FileAttachmentRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
class SaveOrUpdateCoverLetterLocallyUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : SingleUseCase<UploadResult, SaveOrUpdateCoverLetterLocallyUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<UploadResult> {
        // Missing params fail the Single directly, and this error bypasses the onErrorReturn
        // mapping below.
        if (params == null) return Single.error(IllegalArgumentException("No Params provided!"))
        val file = when (params.action) {
            is Action.Update -> attachmentRepository.updateFileContent(
                file = params.action.file,
                fileUuid = params.fileUuid,
                fileType = params.fileType,
                content = params.content,
                uri = params.action.uri,
                launcher = params.action.launcher
            )
            else -> attachmentRepository.createTextAttachment(
                content = params.content,
                fileUuid = params.fileUuid,
                fileName = params.fileName,
                fileType = params.fileType
            )
        }
        // onErrorReturn sits after map, so failures from the repository call and from the size
        // check both arrive as General failure values, not as Single errors.
        return file.map { chooseAction(it.file, it.uri, params) }.onErrorReturn { mapError(params, it) }
    }

    private fun chooseAction(file: File, uri: Uri, params: Params): UploadResult = when {
        // The repository judges the limit on the written file's byte length; Success carries the
        // file's last-modified time and the original content.
        attachmentRepository.isSizeWithinLimit(file.length()) -> UploadResult.Success(
            params.fileUuid,
            file,
            params.content,
            file.lastModified(),
            params.fileType,
            uri
        )
        else -> UploadResult.Failure.InvalidFileSize(
            id = params.fileUuid,
            failReason = listOf("file_too_large")
        )
    }

    sealed class Action {
        object Nothing : Action()
        data class Update(val file: File, val uri: Uri, val launcher: ActivityResultLauncher<IntentSenderRequest>) : Action()
    }

    data class Params(
        val content: String,
        val fileUuid: String,
        val fileName: String,
        val fileType: String,
        val action: Action
    )

    companion object {
        private fun mapError(params: Params, throwable: Throwable) = UploadResult.Failure.General(
            id = params.fileUuid,
            failReason = listOf("general_error"),
            throwable = throwable
        )
    }
}
