/*
 * Fetches the list of file entries for a String key from the listing repository, wrapped in the
 * base class's Single use case.
 */
package com.stepstone.feature.coverletter.domain.interactor

import app.api.ListingRepository2
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import app.model.FileInfoPresentationModel
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class GetGeneratedCoverLettersUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: ListingRepository2
) : SingleUseCase<List<FileInfoPresentationModel>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<FileInfoPresentationModel>> {
        // A null key yields an IllegalArgumentException error Single and no repository call is
        // made. Any non-null string is passed through as given.
        return params?.let { fileManagerRepository.getAttachments(it) }
            ?: Single.error(
                IllegalArgumentException("No Params provided!")
            )
    }
}
