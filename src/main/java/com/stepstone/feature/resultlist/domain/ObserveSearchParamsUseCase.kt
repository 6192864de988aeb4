/*
 * Streams search params models from the search state store as an Observable, passing each emission
 * on unchanged.
 */
package com.stepstone.feature.resultlist.domain

import app.api.SearchStateStore
import app.model.SCSearchParamsModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class ObserveSearchParamsUseCase(
    private val searchParamsRepository: SearchStateStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : ObservableUseCase<SCSearchParamsModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<SCSearchParamsModel> =
        searchParamsRepository.observeSearchResult()
}
