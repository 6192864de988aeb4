/*
 * Derives the main offer count for a SearchCriteria by running a full listing search and keeping
 * only allMainOffersSize from the result, converted to Int. Null criteria become an
 * IllegalArgumentException Single.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import app.api.ListingService
import app.search2.sortKey
import app.search2.sortLabel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

class SCGetMainListingCountUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val listingsFromApiRepository: ListingService
) : SingleUseCase<Int, SearchCriteria>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SearchCriteria?): Single<Int> {
        return params?.let {
            // Wraps the criteria with 0, the imported sortKey and sortLabel, and true. The search
            // result is used only for its count.
            val searchParams = SCSearchParamsModel(
                it, 0, sortKey, sortLabel, true
            )
            listingsFromApiRepository.searchListings(searchParams)
                .map(ListingsCountMapper)
        } ?: Single.error(IllegalArgumentException("Params shouldn't be null"))
    }

    private object ListingsCountMapper : (SCSearchResultsDataModel) -> Int {
        /**
         * toInt turns allMainOffersSize into the Int this use case emits, and every other part of
         * the search result is dropped.
         */
        override fun invoke(it: SCSearchResultsDataModel) = it.allMainOffersSize.toInt()
    }
}
