/*
 * Uploads a locally stored attachment, then passes the uploaded result on while keeping the
 * original local identity. buildUseCaseSingle checks its input, and buildUploadObservable calls
 * createUserAttachment and reports success or failure to the analytics tracker. flatMap then hands
 * the server's attachment to syncAttachment, with uuid, label and localUri copied back from the
 * input. syncAttachment passes it to the second repository's deleteAttachment, wrapped as an
 * UploadedState presentation model. Once that completes, it emits the same attachment.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.model.SCFileInfoPresentationModel

import android.net.Uri
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingAnalyticsTracker
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCSendFileAndSaveServerIdUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository,
    private val singleAttachmentSynchronisationProxy: AttachmentRepository,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<AttachmentModel, AttachmentModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: AttachmentModel?): Single<AttachmentModel> {
        if (params == null) {
            // A null input becomes an error signal inside the returned Single rather than a thrown
            // exception, so the subscriber receives it.
            return Single.error(IllegalArgumentException("Attachment param shouldn't be empty"))
        }
        return buildUploadObservable(params.localUri, params.type)
            .flatMap { uploadedAttachment ->
                // The uploaded attachment keeps the local identifiers of the original one
                syncAttachment(
                    uploadedAttachment.copy(
                        uuid = params.uuid,
                        label = params.label,
                        localUri = params.localUri
                    )
                )
            }
    }

    /**
     * The wrapper uses icon 0 and a fixed UploadedState. If deleteAttachment fails, the whole
     * Single fails and the attachment is not emitted.
     */
    private fun syncAttachment(userAttachmentModel: AttachmentModel): Single<AttachmentModel> =
        singleAttachmentSynchronisationProxy
            .deleteAttachment(
                FileInfoPresentationModel(
                    userAttachmentModel = userAttachmentModel,
                    state = SCFileInfoPresentationModel.AttachmentState.UploadedState,
                    icon = 0
                )
            )
            .andThen(Single.just(userAttachmentModel))

    private fun trackUploadSucceeded(type: String) {
        eventTrackingRepository.trackLinkTap(attachmentTypeResolver.resolveType(type))
    }

    private fun trackUploadFailed(type: String) {
        eventTrackingRepository.trackQueryEntered(attachmentTypeResolver.resolveType(type))
    }

    /**
     * Both localUri and type must be non-null. If either is missing, nothing is uploaded and no
     * tracking call is made. On the upload path, success calls trackLinkTap and failure calls
     * trackQueryEntered, each with the type after resolveType. The error still propagates, because
     * doOnError only observes it.
     */
    private fun buildUploadObservable(localUri: String?, type: String?): Single<AttachmentModel> =
        if (localUri != null && type != null) {
            attachmentRepository.createUserAttachment(Uri.parse(localUri), type)
                .doOnSuccess { trackUploadSucceeded(type) }
                .doOnError { trackUploadFailed(type) }
        } else {
            Single.error(Exception("Unable to send attachment, because either local uri or type is null."))
        }
}
