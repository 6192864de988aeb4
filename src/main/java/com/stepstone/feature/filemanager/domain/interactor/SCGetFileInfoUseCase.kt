/*
 * Checks a picked file's uri and returns either its details or the first rule it breaks, always as
 * a Result value. The file name and size are read together through FileAttachmentRepository, then
 * toResult derives the type and applies the checks in a fixed order. The same repository supplies
 * the fallback extension and the name and size rules.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import app.api.FileAttachmentRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * What the file manager needs to know of a file the user picked: its name, size and type, or why
 * it cannot be attached (a type that is not accepted, an empty file, a file over the size limit).
 */
class SCGetFileInfoUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : SingleUseCase<SCGetFileInfoUseCase.Result, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Uri?): Single<Result> {
        val uri = params ?: return Single.error(IllegalArgumentException("No file uri provided"))
        // Errors from either read, or an exception thrown in toResult, become UnknownFailure with
        // "unknown_error"; a null uri returns an error Single before this handler is reached.
        return Single.zip(attachmentRepository.readFileName(uri), attachmentRepository.getFileSize(uri)) { fileName, fileSize ->
            toResult(uri, fileName, fileSize)
        }.onErrorReturn { Result.Failure.UnknownFailure(listOf("unknown_error"), it) }
    }

    private fun toResult(uri: Uri, fileName: String, fileSize: Long): Result {
        // The type is the text after the last dot: "Report.PDF" gives "PDF", while "scan" and
        // "scan." give "", so the repository's extension for the uri is used instead.
        val fileType = fileName.substringAfterLast('.', "").ifEmpty { attachmentRepository.getFileExtension(uri) }
        return when {
            fileType.isEmpty() -> Result.Failure.UnsupportedTypeFailure(listOf("unsupported_type"))
            // The name passes if it is valid as given or with the type appended, so "scan" checked
            // as "scan.pdf" may still be accepted.
            !attachmentRepository.isFileNameValid(fileName) && !attachmentRepository.isFileNameValid("$fileName.$fileType") ->
                Result.Failure.UnsupportedExtensionFailure(listOf("unsupported_extension"))
            !attachmentRepository.isSizeAllowed(fileSize) -> Result.Failure.CorruptedFailure(listOf("corrupted_file"))
            !attachmentRepository.isSizeWithinLimit(fileSize) -> Result.Failure.MaxFileSizeFailure(listOf("file_too_large"))
            else -> Result.Success(uri, System.currentTimeMillis(), fileName, fileSize, fileType.lowercase())
        }
    }

    sealed class Result {
        data class Success(
            val uri: Uri,
            val createdTime: Long,
            val fileName: String,
            val fileSize: Long,
            val fileType: String
        ) : Result()

        sealed class Failure(open val reason: List<String>) : Result() {
            data class UnsupportedExtensionFailure(override val reason: List<String>) : Failure(reason)
            data class UnsupportedTypeFailure(override val reason: List<String>) : Failure(reason)
            data class CorruptedFailure(override val reason: List<String>) : Failure(reason)
            data class MaxFileSizeFailure(override val reason: List<String>) : Failure(reason)
            data class UnknownFailure(override val reason: List<String>, val cause: Throwable) : Failure(reason)
        }
    }
}
