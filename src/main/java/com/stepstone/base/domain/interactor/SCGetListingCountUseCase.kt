/*
 * Counts listings that match a SearchCriteria through the listing service's countListings call and
 * returns its Int Single unchanged.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.api.ListingService
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

class SCGetListingCountUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val listingsFromApiRepository: ListingService
) : SingleUseCase<Int, SearchCriteria>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null criteria produce a failing Single rather than a thrown exception. The main-count use
     * case gets its number from a full search instead of countListings.
     */
    override fun buildUseCaseSingle(params: SearchCriteria?): Single<Int> =
            params?.let {
                listingsFromApiRepository.countListings(it)
            } ?: Single.error(IllegalArgumentException("Params shouldn't be null"))
}
