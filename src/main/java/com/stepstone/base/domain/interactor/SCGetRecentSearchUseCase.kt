/*
 * Returns the latest recent-search data wrapped in ApiResult, taken straight from the repository's
 * observeLatestSearchData Single. The Unit parameter is ignored.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import model.SearchDataModel as RecentSearch
import app.api.RecentSearchRepository
import result.ApiResult
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

class SCGetRecentSearchUseCase @Inject constructor(threadExecutor: BackgroundExecutor,
                                                   postExecutionThread: SchedulerProvider,
                                                   rxFactory: SCRxFactory,
                                                   private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<ApiResult<RecentSearch>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Because of the import alias, RecentSearch here is model.SearchDataModel, so the emitted
     * value is ApiResult<SearchDataModel>.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<ApiResult<RecentSearch>> =
        recentSearchRepository.observeLatestSearchData()
}
