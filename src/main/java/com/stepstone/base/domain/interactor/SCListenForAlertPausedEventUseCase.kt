/*
 * Exposes the item stream of the injected ContentContract as an Rx use case built on
 * ObservableUseCase, with the executors and rx factory passed straight through to the base.
 * Disposal also calls refresh on the contract.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.search.input.ContentContract
import io.reactivex.Observable
import javax.inject.Inject
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase

class SCListenForAlertPausedEventUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertPausedListener: ContentContract
) : ObservableUseCase<ContentContract.ContentItem, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are ignored; each build returns whatever getItems gives at that moment.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<ContentContract.ContentItem> {
        return alertPausedListener.getItems()
    }

    /**
     * refresh runs before super.dispose, so the contract is reset before the base class's own
     * disposal.
     */
    override fun dispose() {
        alertPausedListener.refresh()
        super.dispose()
    }
}
