/*
 * Exposes the recent search repository's Single as a SingleUseCase and passes it through
 * unchanged. Its ApiResult carries a pair of an Int and a SearchCriteria.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import result.ApiResult
import javax.inject.Inject

class GetTopRecentSearchWithWhatOrWhereUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository,
) : SingleUseCase<ApiResult<Pair<Int, SearchCriteria>>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Params are ignored. No mapping or error handling happens here, so whatever the repository
     * emits, ApiResult wrapping included, is returned as is.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<ApiResult<Pair<Int, SearchCriteria>>> =
        recentSearchRepository.observeSearchResultsWithCount()
}
