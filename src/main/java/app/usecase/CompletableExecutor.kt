package app.usecase

import app.observer.CompletableUseCaseObserver
import app.rx.SilentCompletableObserver
import io.reactivex.Completable

interface CompletableExecutor<Params> {

    /**
     * Builds a [Completable] which will be used when executing the current [CompletableUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun executeCompletable(params: Params?): Completable

    /**
     * Executes and prepares the use case.
     * Prepared means it builds the observable, and adds other operators
     * like subscription / observation schedulers.
     *
     * @param observer       The objects that will be notified about the use case execution
     * state.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    fun execute(observer: CompletableUseCaseObserver = SilentCompletableObserver(), params: Params? = null)
}
