/*
 * Clears the stored search history through the search history repository as a parameterless
 * completable use case.
 */
package com.stepstone.base.domain.interactor

import app.api.SearchHistoryRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor

@InjectConstructor
class RefreshFiltersUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val filtersRepository: SearchHistoryRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Completion and errors come straight from clearSearchHistory, and the Unit parameter is
     * ignored.
     */
    override fun buildUseCaseCompletable(params: Unit?) = filtersRepository.clearSearchHistory()

}
