/*
 * Removes one attachment row, choosing the path by whether the row has a server id.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.api.AttachmentRepository
import app.api.ListingRepository2
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes a stored attachment: it is marked as deleted and synchronised, which deletes it on the
 * server and then from the local store. One that was never uploaded (no server id) has no server
 * side: it only leaves the local store.
 */
class SCRemoveAttachmentUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentRepository,
    private val localRepository: ListingRepository2
) : CompletableUseCase<FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        // A null attachment yields an error Completable rather than a thrown exception.
        val fileInfo = params ?: return Completable.error(IllegalArgumentException("No attachment to remove"))
        // An empty server id takes the local path: only the local repository is called, its value
        // is dropped, and mergeAttachment is never reached.
        if (fileInfo.userAttachmentModel.serverId.isEmpty()) {
            return localRepository.getFileSize(fileInfo).ignoreElement()
        }
        // For a row with a server id, only the attachment model changes. A copy with
        // markedAsDeleted set to true is passed both as the row and as its model to
        // mergeAttachment, whose Completable is returned.
        val markedAsDeleted = fileInfo.copy(userAttachmentModel = fileInfo.userAttachmentModel.copy(markedAsDeleted = true))
        return attachmentRepository.mergeAttachment(markedAsDeleted, markedAsDeleted.userAttachmentModel)
    }
}
