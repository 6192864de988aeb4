/*
 * Writes search criteria to the recent-search store through updateSearch and emits the resulting
 * RecentSearch record. It uses the same criteria and result types as the first-search use case,
 * and null criteria produce an IllegalArgumentException error.
 */
package com.stepstone.base.domain.interactor

import app.api.RecentSearchRepository
import model.SearchDataModel as RecentSearch
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCCreateOrUpdateRecentSearchInDatabaseUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<RecentSearch, SearchCriteria>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The repository's Single is returned without any change, so whatever it emits or fails with
     * goes straight to the subscriber.
     */
    override fun buildUseCaseSingle(params: SearchCriteria?): Single<RecentSearch> =
        params?.let {
            // This calls updateSearch, whereas the first-search use case calls saveSearch with
            // the same criteria type.
            recentSearchRepository.updateSearch(params)
        } ?: Single.error(IllegalArgumentException("params can't be null"))
}
