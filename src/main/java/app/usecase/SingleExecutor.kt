package app.usecase

import app.observer.UseCaseObserver
import app.rx.SilentSingleObserver
import io.reactivex.Single

interface SingleExecutor<Results, Params> {

    /**
     * Builds a [Single] which will be used when executing the current [SingleUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun executeChainable(params: Params? = null): Single<Results>

    /**
     * Executes and prepares the use case.
     * Prepared means it builds the observable, and adds other operators
     * like subscription / observation schedulers.
     *
     * @param observer       The objects that will be notified about the use case execution
     * state.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    fun execute(observer: UseCaseObserver<Results> = SilentSingleObserver(), params: Params? = null)

}
