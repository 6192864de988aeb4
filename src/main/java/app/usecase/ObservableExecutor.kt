package app.usecase

import app.observer.ObservableUseCaseObserver
import app.rx.SilentObservableObserver

interface ObservableExecutor<Results, Params> {

    /**
     * Executes and prepares the use case.
     * Prepared means it builds the observable, and adds other operators
     * like subscription / observation schedulers.
     *
     * @param observer       The objects that will be notified about the use case execution
     * state.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    fun execute(observer: ObservableUseCaseObserver<Results> = SilentObservableObserver(), params: Params? = null)
}
