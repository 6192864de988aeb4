/*
 * Wraps ListingApplyService.applyToListing as a Completable use case, with the executors and rx
 * factory handed to the base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import app.model.Listing
import app.api.ListingApplyService
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase

class SCPersistListingUseCase @Inject constructor(
    private val listingRepository: ListingApplyService,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Listing>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Listing?): Completable {
        // params goes through even when null; this class adds no check of its own.
        return listingRepository.applyToListing(params)
    }

}
