/*
 * Renames a local cover letter file and turns the repository's renamed file and URI into an
 * UploadResult.Success. The id (fileUuid), content and fileType are copied unchanged from Params.
 * The file, uri and timestamp come from the rename result.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import app.api.FileAttachmentRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
class RenameLocalCoverLetterUseCase(
    private val attachmentRepository: FileAttachmentRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<UploadResult.Success, RenameLocalCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params yield a failed Single carrying IllegalArgumentException, and no rename is
     * attempted.
     */
    override fun buildUseCaseSingle(params: Params?): Single<UploadResult.Success> =
        params?.let { param ->
            attachmentRepository.renameFile(param.file, param.uri, param.content, param.newFileName)
                .map {
                    // The timestamp is the renamed file's lastModified value in milliseconds since
                    // the epoch. java.io.File reports 0 when the file is missing or cannot be
                    // read.
                    UploadResult.Success(
                        id = param.fileUuid,
                        file = it.file,
                        content = param.content,
                        timestamp = (it.file.lastModified()),
                        uri = it.uri,
                        fileType = param.fileType
                    )
                }
        } ?: Single.error(IllegalArgumentException("No Params provided!"))

    data class Params(val newFileName: String, val file: File, val uri: Uri, val content: String, val fileUuid: String, val fileType: String)
}
