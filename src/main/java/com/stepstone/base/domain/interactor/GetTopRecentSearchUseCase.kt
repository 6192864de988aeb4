/*
 * Exposes the recent search repository's search result as a single-shot use case that takes no
 * input and delegates all work to observeSearchResults.
 */
package com.stepstone.base.domain.interactor

import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.rx.SCRxFactory
import result.ApiResult
import javax.inject.Inject

class GetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<ApiResult<RecentSearch>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The parameter is ignored. Whatever ApiResult or error the repository's Single yields is
     * passed through unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?) = recentSearchRepository.observeSearchResults()

}
