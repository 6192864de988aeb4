/*
 * Exposes the search types stored by the recent-search repository as a Single of criteria records,
 * passing the repository's stream on unchanged.
 */
package com.stepstone.feature.resultlist.domain

import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetRecentSearchFiltersUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<Collection<CriteriaRecord>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<Collection<CriteriaRecord>> =
        recentSearchRepository.observeSearchTypes()
}
