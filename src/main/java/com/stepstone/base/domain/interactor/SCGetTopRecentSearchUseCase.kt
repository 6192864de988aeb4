/*
 * Provides the recent search from RecentSearchRepository as a single-result use case. The injected
 * executor, scheduler provider and Rx factory go only to the SingleUseCase base.
 * buildUseCaseSingle passes the repository's observeSearchResults source through unchanged.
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

class SCGetTopRecentSearchUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<ApiResult<RecentSearch>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params value is ignored, so Unit, null or any other call builds the same repository
     * source.
     */
    override fun buildUseCaseSingle(params: Unit?) = recentSearchRepository.observeSearchResults()
}
