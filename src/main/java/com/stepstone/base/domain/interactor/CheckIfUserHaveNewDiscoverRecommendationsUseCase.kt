/*
 * Streams a Boolean derived from changes to the saved listings store as a use case that takes no
 * parameter.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.api.SavedListingsStore
import io.reactivex.Observable
import toothpick.InjectConstructor
import app.usecase.ObservableUseCase

@InjectConstructor
class CheckIfUserHaveNewDiscoverRecommendationsUseCase(private val recommendationsLocalRepository: SavedListingsStore,
                                                       threadExecutor: BackgroundExecutor,
                                                       postExecutionThread: SchedulerProvider,
                                                       rxFactory: SCRxFactory)
    : ObservableUseCase<Boolean, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory) {

    /**
     * distinctUntilChanged drops repeats, so subscribers see only transitions: the sequence true,
     * true, false emits true then false, and the first value always passes.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Boolean> {
        return recommendationsLocalRepository.observeSavedListingsChanges()
                .distinctUntilChanged()
    }

}
