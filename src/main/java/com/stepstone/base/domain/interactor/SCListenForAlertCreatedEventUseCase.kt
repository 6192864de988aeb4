/*
 * Exposes sign-up results from SignUpContract as an observable use case. dispose is made public
 * and closes the listener before the base class disposes. The contract is therefore shut down
 * whenever this use case is disposed.
 */
package com.stepstone.base.domain.interactor

import app.search.input.SignUpContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Observable

class SCListenForAlertCreatedEventUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val alertListener: SignUpContract
) : ObservableUseCase<SignUpContract.SignUpResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored; every subscription reads from the same listener.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<SignUpContract.SignUpResult> = alertListener.getResults()

    public override fun dispose() {
        alertListener.close()
        super.dispose()
    }

}
