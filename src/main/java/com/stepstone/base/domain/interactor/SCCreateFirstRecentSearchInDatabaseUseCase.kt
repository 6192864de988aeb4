/*
 * Creates a recent-search record from the given SearchCriteria and emits the stored RecentSearch,
 * which is SearchDataModel under an import alias.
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
class SCCreateFirstRecentSearchInDatabaseUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<RecentSearch, SearchCriteria>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseSingle(params: SearchCriteria?): Single<RecentSearch> =
        params?.let {
            // Every call goes to createSearch, so this class does not check for an existing record
            // first; null criteria give an IllegalArgumentException error.
            recentSearchRepository.createSearch(params)
        } ?: Single.error(IllegalArgumentException("params can't be null"))
}
