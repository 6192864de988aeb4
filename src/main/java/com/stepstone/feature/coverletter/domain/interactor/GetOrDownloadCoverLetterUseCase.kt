/*
 * Resolves a cover letter attachment to a local file and URI, and emits a Result instead of
 * failing for errors inside the chain. The repository converts the attachment first. If the
 * converted URI matches the stored localUri, it returns at once. Otherwise it downloads the file
 * and passes the proxy a copy with the new URI, then succeeds.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingRepository2
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
class GetOrDownloadCoverLetterUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository,
    private val fileManagerRepository: ListingRepository2,
    private val singleAttachmentSynchronisationProxy: AttachmentRepository
) : SingleUseCase<GetOrDownloadCoverLetterUseCase.Result, FileInfoPresentationModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: FileInfoPresentationModel?): Single<Result> {
        // A missing model fails the Single outright. This error is returned before onErrorReturn
        // is attached, so it is never wrapped in Result.Error.
        params ?: return Single.error<Result>(IllegalArgumentException("No Params provided!"))

        return attachmentRepository.convertAttachment(params.userAttachmentModel)
            .flatMap { convertAttachment ->
                val convertedUri = convertAttachment.uri.toString()
                // Equal URI strings mean the stored localUri is already current, so no download or
                // proxy call happens.
                if (convertedUri == params.userAttachmentModel.localUri) {
                    Single.just<Result>(Result.Success(convertAttachment.file, convertAttachment.uri))
                } else {
                    // The local URI changed: fetch the file, then sync the attachment with the new URI
                    val convertedAttachment = params.userAttachmentModel.copy(localUri = convertedUri)
                    val convertedParams = params.copy(userAttachmentModel = convertedAttachment)

                    // andThen keeps the order: the proxy call starts only after the download
                    // completes, and a failure in either skips Success and ends in Result.Error.
                    // The download is given the original params, which still carry the old
                    // localUri.
                    downloadFile(params).andThen(syncAttachment(convertedParams, convertedAttachment))
                        .toSingle<Result> { Result.Success(convertAttachment.file, convertAttachment.uri) }
                }
            }
            .onErrorReturn { throwable -> Result.Error(throwable) }
    }

    private fun downloadFile(params: FileInfoPresentationModel) =
        attachmentRepository.getFileForAttachment(params.userAttachmentModel).ignoreElement()

    /**
     * Hands deleteAttachment a copy of fileInfo whose attachment is replaced by the given model.
     */
    private fun syncAttachment(fileInfo: FileInfoPresentationModel, userAttachmentModel: AttachmentModel) =
        singleAttachmentSynchronisationProxy.deleteAttachment(fileInfo.copy(userAttachmentModel = userAttachmentModel))

    sealed class Result {
        data class Success(val file: File, val uri: Uri) : Result()
        data class Error(private val e: Throwable) : Result()
    }
}
