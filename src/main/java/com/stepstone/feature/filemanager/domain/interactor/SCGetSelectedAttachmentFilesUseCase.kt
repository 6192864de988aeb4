/*
 * Returns the Single that ListingRepository2.getDownloads gives for a listing id, with no mapping
 * or check of its own.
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
 * The stored attachments chosen for one listing's application; with no listing id, every stored
 * attachment.
 */
class SCGetSelectedAttachmentFilesUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentsRepository: ListingRepository2
) : SingleUseCase<List<FileInfoPresentationModel>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null is passed straight on rather than rejected, so the repository decides what a missing
     * listing id means.
     */
    override fun buildUseCaseSingle(params: String?): Single<List<FileInfoPresentationModel>> =
        attachmentsRepository.getDownloads(params)
}
