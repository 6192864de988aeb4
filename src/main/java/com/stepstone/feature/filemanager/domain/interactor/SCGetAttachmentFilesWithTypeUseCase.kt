/*
 * Fetches the file rows of one attachment type, with an optional group, from ListingRepository2
 * and passes the repository's Single through unchanged.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.api.ListingRepository2
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored attachments of one type (CVs or other documents), marked as chosen for the listing of
 * the attachment group when there is one.
 */
class SCGetAttachmentFilesWithTypeUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentsRepository: ListingRepository2
) : SingleUseCase<List<FileInfoPresentationModel>, SCGetAttachmentFilesWithTypeUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<List<FileInfoPresentationModel>> {
        // Unlike the sibling use cases, a null Params throws IllegalArgumentException while the
        // Single is being built, instead of returning an error Single.
        requireNotNull(params) { "No attachment type provided" }
        return attachmentsRepository.getAttachmentsByType(params.attachmentType, params.attachmentGroup)
    }

    /**
     * attachmentGroup may be null and is handed on as it is.
     */
    data class Params(val attachmentType: String, val attachmentGroup: String?)
}
