/*
 * Removes a listing from the listing repository by id, taking the id from a Params value.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class MarkListingAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: BackgroundExecutor, postExecutionThread: SchedulerProvider, rxFactory: SCRxFactory
) : CompletableUseCase<MarkListingAsSeenUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * checkNotNull throws IllegalStateException while building when params is null, so callers
     * must always pass Params. The work done is deleteListing on that id.
     */
    override fun buildUseCaseCompletable(params: Params?) =
            listingLocalRepository.deleteListing(checkNotNull(params).listingId)

    data class Params(val listingId: String)
}
