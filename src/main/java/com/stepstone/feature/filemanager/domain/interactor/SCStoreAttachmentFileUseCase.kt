/*
 * Stores one attachment's presentation model by passing it to the listing repository's
 * deleteAttachment, with its state forced to UploadedState. The resulting Completable is returned
 * to the caller as is.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.model.SCFileInfoPresentationModel

import app.api.ListingRepository2
import com.stepstone.base.util.rx.SCRxFactory
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class SCStoreAttachmentFileUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: ListingRepository2
) : CompletableUseCase<FileInfoPresentationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        if (params == null) {
            // A null model yields an erroring Completable instead of a thrown exception, so the
            // subscriber is told through onError.
            return Completable.error(IllegalArgumentException("Attachment param to save in DB shouldn't be empty"))
        }
        return fileManagerRepository.deleteAttachment(resetStatus(params))
    }

    /**
     * copy changes only state: a model in any prior state goes out as UploadedState, and every
     * other field stays as given.
     */
    private fun resetStatus(fileModel: FileInfoPresentationModel) =
        fileModel.copy(state = SCFileInfoPresentationModel.AttachmentState.UploadedState)
}
