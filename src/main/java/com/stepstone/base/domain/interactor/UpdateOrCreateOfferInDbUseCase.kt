/*
 * Saves a Listing through the injected ListingRepository as a completable use case. A null listing
 * gives an IllegalArgumentException error rather than a repository call.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.model.Listing
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class UpdateOrCreateOfferInDbUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Listing>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseCompletable(params: Listing?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // saveListing is called while the Completable is being built, and the repository's
            // Completable is returned unchanged instead of being wrapped in fromAction.
            listingLocalRepository.saveListing(params)
        }
    }
}
