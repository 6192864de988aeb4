package app.usecase

import injection.ServiceLocator
import app.observer.UseCaseObserver
import app.rx.SilentSingleObserver
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 *
 * By convention each UseCase implementation will returns the result using a [Single]
 * that will execute its job in a background thread and will post the result in the UI thread.
 *
 * @param <Results> the result type returned when executing UseCase
 * @param <Params> the input parameters type necessary to execute UseCase
 */
abstract class SingleUseCase<Results, Params>(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : DisposableUseCase(threadExecutor, postExecutionThread, rxFactory), SingleExecutor<Results, Params> {

    /**
     * Builds an [Single] which will be used when executing the current [SingleUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    abstract fun buildUseCaseSingle(params: Params?): Single<Results>

    /**
     * Builds the [Single] of the current [SingleUseCase] and applies the transformer
     * returned by [createCustomComposer].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    private fun prepareSingle(params: Params?): Single<Results> {

        // Scheduling comes from createCustomComposer, so a subclass can replace or extend the
        // threading without touching execute.
        val single = buildUseCaseSingle(params)
                .compose(createCustomComposer())

        return single
    }

    /**
     * By default subscribes on 'subscribeScheduler' and observes on 'observeScheduler'.
     */
    protected open fun createCustomComposer(): SingleTransformer<Results, Results> {
        // An override that drops these operators makes the work and the callbacks run on the
        // thread that subscribes.
        return SingleTransformer<Results, Results> {
            it
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
        }
    }


    /**
     * Builds a [Single] which will be used when executing the current [SingleUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    override fun executeChainable(params: Params?): Single<Results> {
        // Returns the bare Single without the composer, so callers can chain it into their own
        // stream and pick their own schedulers.
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        return buildUseCaseSingle(params)
    }

    /**
     * Executes the current use case.
     *
     * @param observer       The objects that will be notified about the use case execution
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    override fun execute(observer: UseCaseObserver<Results>, params: Params?) {
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        // The composer is applied only on this path, never in executeChainable.
        addDisposable(
                prepareSingle(params).subscribeWith(observer)
        )
    }

    /**
     * Executes the current use case and forwards results to an actions.
     *
     * @param successAction  The action that will be executed on successful response about the use case execution
     * state.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    fun executeWithSuccessAction(params: Params? = null, successAction: (Results) -> Unit) {
        // A null errorAction means errors are swallowed silently.
        executeWithActions(params, successAction, null)
    }

    /**
     * Executes the current use case and forwards results and errors to an actions.
     *
     * @param successAction  The action that will be executed on successful response about the use case execution
     * state.
     * @param errorAction The action that will be executed when an error occurs while executing the use case.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    fun executeWithActions(params: Params? = null, successAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)?) {
        // A Single ends in exactly one of success or error, so exactly one action runs, and only
        // if it is non-null.
        val observer = object : SilentSingleObserver<Results>() {
            override fun onError(throwable: Throwable) {
                errorAction?.invoke(throwable)
            }

            override fun onSuccess(t: Results) {
                successAction(t)
            }

        }
        execute(observer, params)
    }

}
