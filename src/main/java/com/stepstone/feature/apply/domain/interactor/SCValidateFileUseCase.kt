/*
 * Checks a picked attachment by reading its name and size from the repository at the same time and
 * reducing them to one ValidationResult. buildUseCaseSingle zips the two reads and hands both
 * values to checkFile. checkFile runs the name, single-file size and total-size checks in turn. An
 * error from either read is turned into Failure, so subscribers get a result rather than an error.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import app.api.FileAttachmentRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SCValidateFileUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : SingleUseCase<SCValidateFileUseCase.ValidationResult, SCValidateFileUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * totalAdditionalDocumentsSize goes, together with this file's size, to the repository's
     * overall attachment limit check.
     */
    data class Params(val totalAdditionalDocumentsSize: Long, val uri: Uri)

    sealed class ValidationResult {
        object InvalidFileName : ValidationResult()
        object FileTooLarge : ValidationResult()
        object TotalSizeExceeded: ValidationResult()
        object Failure : ValidationResult()
        object Valid : ValidationResult()
    }

    /**
     * Null params throw right away when the Single is built, so onErrorReturn never maps that case
     * to Failure.
     */
    override fun buildUseCaseSingle(params: Params?): Single<ValidationResult> {
        if (params == null) throw IllegalArgumentException("No params provided!")
        return Single.zip(
            attachmentRepository.readFileName(params.uri),
            attachmentRepository.getFileSize(params.uri),
            BiFunction<String, Long, ValidationResult> { fileName, fileSize ->
                checkFile(fileName, fileSize, params.totalAdditionalDocumentsSize)
            }
        ).onErrorReturn {
            ValidationResult.Failure
        }
    }

    private fun checkFile(fileName: String, fileSize: Long, totalAdditionalDocumentsSize: Long): ValidationResult {
        // The first failing check wins. For example, a file whose name is invalid and which is
        // also too large yields InvalidFileName, and the size checks never run.
        return when {
            !attachmentRepository.isFileNameValid(fileName) -> ValidationResult.InvalidFileName
            !attachmentRepository.isSizeWithinLimit(fileSize) -> ValidationResult.FileTooLarge
            !attachmentRepository.isWithinAttachmentLimit(totalAdditionalDocumentsSize, fileSize) -> ValidationResult.TotalSizeExceeded
            else -> ValidationResult.Valid
        }
    }

}
