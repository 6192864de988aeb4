/*
 * Use case that turns an upload request into the repository's attachment-creating Single. It runs
 * through the executor and scheduler given to its SingleUseCase base.
 */
package com.stepstone.feature.apply.domain.interactor

import app.api.FileAttachmentRepository
import app.model.AttachmentModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject
import jobapplication.model.SCUploadFileParamsModel

/**
 * Uploads a picked file as a user attachment and emits the attachment the server created for it.
 */
class SCSendFileUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : SingleUseCase<AttachmentModel, SCUploadFileParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCUploadFileParamsModel?): Single<AttachmentModel> {
        // A null params and a null uri both end here in an error Single, so subscribers see the
        // failure in onError rather than as a throw. Past this line the compiler knows params is
        // non-null, which lets the next line read attachmentType directly.
        val uri = params?.uri ?: return Single.error(IllegalArgumentException("No file to send"))
        return attachmentRepository.createUserAttachment(uri, params.attachmentType)
    }
}
