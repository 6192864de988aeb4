/*
 * Exposes a Completable use case that passes a file-info model to the file manager repository's
 * deleteAttachment call, running through the executor, scheduler and rx factory handed to the base
 * class.
 */
package com.stepstone.feature.coverletter.domain.interactor

import app.api.ListingRepository2 as FileManagerRepository
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class StoreCoverLetterFileUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : CompletableUseCase<FileInfoPresentationModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseCompletable(params: FileInfoPresentationModel?): Completable {
        // A null model produces an error Completable, and no repository call is made.
        if (params == null) return Completable.error(IllegalArgumentException("Cover Letter param to save in DB shouldn't be empty"))
        return fileManagerRepository.deleteAttachment(params)
    }
}
