package com.stepstone.feature.filemanager.domain.interactor

import app.api.AttachmentRepository
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes a stored attachment: it is marked as deleted and synchronised, which deletes it on the
 * server and then from the local store.
 */
class SCRemoveAttachmentUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository
) : CompletableUseCase<FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        val fileInfo = params ?: return Completable.error(IllegalArgumentException("No attachment to remove"))
        val markedAsDeleted = fileInfo.copy(userAttachmentModel = fileInfo.userAttachmentModel.copy(markedAsDeleted = true))
        return attachmentRepository.mergeAttachment(markedAsDeleted, markedAsDeleted.userAttachmentModel)
    }
}
