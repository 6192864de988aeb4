/*
 * Uploads a cover letter from a local URI and returns the resulting attachment merged with the
 * local attachment's identity and listing fields. buildUseCaseSingle starts the upload, and only
 * after it succeeds does flatMap merge the models and pass a copy of the file info to
 * deleteAttachment on the second repository, emitting the merged model once that call completes.
 * Each upload outcome is reported to the analytics tracker under a type from the attachment type
 * resolver, without changing the stream. A null params, URI or type becomes an error Single
 * instead of a thrown exception.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingAnalyticsTracker
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class UploadAndSaveCoverLetterUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository,
    private val singleAttachmentSynchronisationProxy: AttachmentRepository,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<AttachmentModel, UploadAndSaveCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * localUri is the file read for upload; fileInfo supplies the attachment type and the local
     * fields kept after upload.
     */
    data class Params(val fileInfo: FileInfoPresentationModel, val localUri: Uri?)

    public override fun buildUseCaseSingle(params: Params?): Single<AttachmentModel> {
        if (params == null) {
            return Single.error(IllegalArgumentException("Cover Letter params shouldn't be empty"))
        }
        /**
         * The merged model keeps what the upload returned for other fields, but restores the local
         * uuid, creation time, listing fields and content so the result matches the local record.
         */
        return uploadCoverLetter(params.localUri, params.fileInfo.userAttachmentModel.type)
            .flatMap({ uploadedAttachment: AttachmentModel ->
                val userAttachmentModel = uploadedAttachment.copy(
                    uuid = params.fileInfo.userAttachmentModel.uuid,
                    localUri = params.fileInfo.userAttachmentModel.localUri,
                    createdTime = params.fileInfo.userAttachmentModel.createdTime,
                    selectedForListing = params.fileInfo.userAttachmentModel.selectedForListing,
                    generatedListingId = params.fileInfo.userAttachmentModel.generatedListingId,
                    content = params.fileInfo.userAttachmentModel.content
                )
                syncUploadedAttachment(params.fileInfo, userAttachmentModel)
            })
    }

    // Stores the file info with the uploaded attachment swapped in, then emits that attachment
    private fun syncUploadedAttachment(fileInfo: FileInfoPresentationModel, userAttachmentModel: AttachmentModel) =
        singleAttachmentSynchronisationProxy
            .deleteAttachment(fileInfo.copy(userAttachmentModel))
            .andThen(Single.just(userAttachmentModel))

    private fun uploadCoverLetter(localUri: Uri?, type: String?): Single<AttachmentModel> {
        var uploadResult: Single<AttachmentModel>? = null
        // Both values are required; if either is null no request is made and the fallback error
        // below is returned.
        if (localUri != null && type != null) {
            uploadResult = attachmentRepository.createUserAttachment(localUri, type)
                .doOnSuccess { reportSubmitted(type) }
                .doOnError { reportFailed(type) }
        }
        return uploadResult ?: Single.error(Exception("Unable to send Cover Letter, because either local uri or type is null."))
    }

    private fun reportSubmitted(attachmentType: String) {
        val resolvedType = attachmentTypeResolver.resolveType(attachmentType)
        eventTrackingRepository.trackLinkTap(resolvedType)
    }

    private fun reportFailed(attachmentType: String) {
        val resolvedType = attachmentTypeResolver.resolveType(attachmentType)
        eventTrackingRepository.trackQueryEntered(resolvedType)
    }
}
