/*
 * Emits the current search criteria from the recent-search repository, and substitutes a newly
 * built default SearchCriteria when the repository gives none.
 */
package com.stepstone.feature.resultlist.domain

import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single

class GetRecentSearchCriteriaUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchCriteria, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseSingle(params: Unit?): Single<SearchCriteria> =
        recentSearchRepository.observeCurrentSearch().map { it.or(SearchCriteria()) }
}
