package app.usecase

import injection.ServiceLocator
import app.observer.MaybeUseCaseObserver
import app.rx.SilentMaybeObserver
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Maybe

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 *
 * By convention each UseCase implementation will returns the result using a [Maybe]
 * that will execute its job in a background thread and will post the result in the UI thread.
 *
 * @param <Results> the result type returned when executing UseCase
 * @param <Params> the input parameters type necessary to execute UseCase
 */
abstract class MaybeUseCase<Results, Params>(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : DisposableUseCase(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Builds an [Maybe] which will be used when executing the current [MaybeUseCase].
     *
     * @param params Parameters used to build/execute this use case.
     */
    abstract fun buildUseCaseMaybe(params: Params): Maybe<Results>

    /**
     * Executes and sets up the use case.
     *
     * @param observer       The objects that will be notified about the use case execution
     * state.
     * @param params         Parameters used to build/execute this use case.
     */
    open fun execute(observer: MaybeUseCaseObserver<Results>, params: Params) {
        // Logs the concrete subclass name before the Maybe is built, so a build that throws is
        // still logged.
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        val maybe = prepareMaybe(params)
        // Keeping the subscription in the composite lets dispose() cancel it; the observer itself
        // is the returned Disposable.
        addDisposable(maybe.subscribeWith(observer))
    }

    /**
     * Builds the [Maybe] of the current [MaybeUseCase] and sets it to subscribe on 'subscribeScheduler'
     * and to be observed on 'observeScheduler'.
     *
     * @param params Parameters used to build/execute this use case.
     */
    private fun prepareMaybe(params: Params): Maybe<Results> {
        // subscribeOn moves the build and the subscription onto the background scheduler;
        // observeOn moves every callback onto the post-execution scheduler.
        val maybe = buildUseCaseMaybe(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)

        return maybe
    }

    /**
     * Executes the use case and forwards its results, errors and completion to the given actions.
     *
     * @param params         Parameters used to build/execute this use case.
     * @param successAction  The action that will be executed on successful response.
     * @param errorAction    The action that will be executed when an error occurs, if any.
     * @param completeAction The action that will be executed when the use case completes without a result.
     */
    fun executeWithActions(params: Params, successAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)?, completeAction: () -> Unit) {
        // A Maybe ends in exactly one of success, completion without a value, or error, so exactly
        // one of these actions runs.
        val observer = object : SilentMaybeObserver<Results>() {
            override fun onComplete() {
                completeAction()
            }

            override fun onError(throwable: Throwable) {
                // With a null errorAction the error is swallowed here and is never rethrown.
                errorAction?.invoke(throwable)
            }

            override fun onSuccess(t: Results) {
                successAction(t)
            }

        }
        execute(observer, params)
    }
}
