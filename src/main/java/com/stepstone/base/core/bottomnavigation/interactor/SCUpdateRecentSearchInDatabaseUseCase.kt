/*
 * Deletes a recent search by its Int id as a Completable, handing the id to
 * RecentSearchRepository.deleteSearch.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateRecentSearchInDatabaseUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Int?): Completable {
        // A null id does not throw when the Completable is built; it returns a Completable that
        // fails with IllegalArgumentException once subscribed.
        return params?.let {
            recentSearchRepository.deleteSearch(it)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
    }
}
