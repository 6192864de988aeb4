/*
 * Loads the filter sections from the search history repository as a Single and fails at once when
 * the device is offline. The threading and Rx arguments are only forwarded to the SingleUseCase
 * base.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.rx.SCRxFactory
import app.api.SearchHistoryRepository
import app.error.GenericApiError
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Use case returns available filter sections.
 * There are several dependencies passed to perform a use case.
 * @param filtersRepository - provides filters data
 * @param connectionChecker - checks internet connection
 */
@InjectConstructor
class GetAvailableFilterSectionsUseCase(
        private val filtersRepository: SearchHistoryRepository,
        private val connectionChecker: SCConnectionChecker,
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : SingleUseCase<List<FilterSection>, Unit>(
        threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<FilterSection>> {
        // The offline check runs before any repository call, so no request is made without a
        // connection and the caller gets a GenericApiError wrapping NoConnectionError.
        if (connectionChecker.isConnected().not()) {
            return Single.error(GenericApiError(NoConnectionError()))
        }

        // An empty first result triggers one clear and one re-read. Whatever the second read
        // returns is emitted, even an empty list, so this tries again at most once.
        return filtersRepository.observeSearchHistory()
                .flatMap { result ->
                    if(result.isEmpty()) {
                        //empty filters - try to fetch again
                        filtersRepository.clearSearchHistory()
                                .andThen (filtersRepository.observeSearchHistory() )
                    } else {
                        Single.just(result) }
                }
    }
}
