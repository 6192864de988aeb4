/*
 * Hands a whole list of attachment presentation models to the listing repository's
 * uploadAttachments as one Completable. The class also implements SearchResultsSource but adds no
 * members for it.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.api.ListingRepository2
import com.stepstone.base.util.rx.SCRxFactory
import app.model.FileInfoPresentationModel
import app.search2.SearchResultsSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class SCStoreAttachmentFilesUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: ListingRepository2
) : CompletableUseCase<List<FileInfoPresentationModel>>(threadExecutor, postExecutionThread, rxFactory),
    SearchResultsSource {

    override fun buildUseCaseCompletable(params: List<FileInfoPresentationModel>?): Completable {
        // isNullOrEmpty treats null and an empty list alike. Both give an erroring Completable,
        // and the repository is never called. A list of one or more items, duplicates included, is
        // passed on unchanged.
        return if (params.isNullOrEmpty()) {
            Completable.error(IllegalArgumentException("Attachments list to save in DB shouldn't be empty"))
        } else {
            fileManagerRepository.uploadAttachments(params)
        }
    }
}
