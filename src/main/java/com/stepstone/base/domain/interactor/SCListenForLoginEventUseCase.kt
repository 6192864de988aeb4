/*
 * Exposes login change events from the injected LoginChangeListener as an Rx use case on
 * ObservableUseCase, passing the executors and rx factory to the base. Disposal also unregisters
 * the listener.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.search.input.LoginChangeListener
import io.reactivex.Observable
import javax.inject.Inject
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase

class SCListenForLoginEventUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val loginListener: LoginChangeListener
) : ObservableUseCase<LoginChangeListener.LoginChangeEvent, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are unused; the stream is the listener's observeEvents result as is.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<LoginChangeListener.LoginChangeEvent> {
        return loginListener.observeEvents()
    }

    /**
     * unregister is called before super.dispose, so the listener is detached first on every
     * disposal.
     */
    override fun dispose() {
        loginListener.unregister()
        super.dispose()
    }
}
