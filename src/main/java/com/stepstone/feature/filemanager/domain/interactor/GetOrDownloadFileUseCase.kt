/*
 * Resolves the local file for an attachment through FileAttachmentRepository and wraps the outcome
 * in Result, so a failed lookup or download reaches the caller as a Failure value rather than as a
 * stream error.
 */
package com.stepstone.feature.filemanager.domain.interactor

import android.net.Uri
import app.api.FileAttachmentRepository
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The local copy of an attachment for its preview: the one on the device, else downloaded from the
 * server. The result carries the file row with the local file's uri.
 */
class GetOrDownloadFileUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : SingleUseCase<GetOrDownloadFileUseCase.Result, FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: FileInfoPresentationModel?): Single<Result> {
        // A null parameter is returned as an error Single before onErrorReturn is attached, so it
        // is the one case that errors instead of yielding Failure.
        val fileInfo = params ?: return Single.error(IllegalArgumentException("No file to open"))
        return attachmentRepository.getFileForAttachment(fileInfo.userAttachmentModel)
            .map<Result> { file ->
                Result.Success(fileInfo.copy(userAttachmentModel = fileInfo.userAttachmentModel.copy(localUri = Uri.fromFile(file).toString())))
            }
            .onErrorReturn { Result.Failure(fileInfo, it) }
    }

    sealed class Result(open val fileInfo: FileInfoPresentationModel?) {
        data class Success(override val fileInfo: FileInfoPresentationModel) : Result(fileInfo)
        data class Failure(override val fileInfo: FileInfoPresentationModel?, val cause: Throwable) : Result(fileInfo)
    }
}
