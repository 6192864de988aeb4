package app.usecase

import injection.ServiceLocator
import app.observer.CompletableUseCaseObserver
import app.rx.SilentCompletableObserver
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 *
 * By convention each UseCase implementation will returns the result using a [Completable]
 * that will execute its job in a background thread and will post the result in the UI thread.
 *
 * @param <Params> the input parameters type necessary to execute UseCase
 */
abstract class CompletableUseCase<Params>(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : DisposableUseCase(threadExecutor, postExecutionThread, rxFactory), CompletableExecutor<Params> {

    /**
     * Builds an [Completable] which will be used when executing the current [CompletableUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    abstract fun buildUseCaseCompletable(params: Params? = null): Completable

    /**
     * Builds the [Completable] of the current [CompletableUseCase] and sets it to subscribe on 'subscribeScheduler'
     * and to be observed on 'observeScheduler'.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    private fun prepareCompletable(params: Params?): Completable {
        // Same scheduling as the other use cases: the work runs in the background and completion
        // is delivered on the observe scheduler.
        val completable = buildUseCaseCompletable(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)

        return completable
    }

    /**
     * Builds the [Completable] of the current use case without applying any schedulers.
     *
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    override fun executeCompletable(params: Params?): Completable {
        // This logs just like execute, but applies no schedulers and does not register a
        // disposable, so the caller owns the threading and the disposal.
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        return buildUseCaseCompletable(params)
    }

    /**
     * Executes and prepares the use case.
     * Prepared means it builds the observable, and adds other operators
     * like subscription / observation schedulers.
     *
     * @param observer       The objects that will be notified about the use case execution
     * state.
     * @param params         Parameters (Optional) used to build/execute this use case.
     */
    override fun execute(observer: CompletableUseCaseObserver, params: Params?) {
        // Logging happens here and not in prepareCompletable, so executeCompletable never logs
        // twice.
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        val completable = prepareCompletable(params)
        // The subscription is added to the shared composite, so dispose() on the use case cancels
        // it.
        addDisposable(completable.subscribeWith(observer))
    }

    /**
     * Executes and sets up the use case.
     *
     * @param params         Parameters (Optional) used to build/execute this use case.
     * @param completeAction The action that will be executed when the use case completes.
     */
    fun executeWithAction(params: Params? = null, completeAction: () -> Unit) {
        // A null errorAction means failures are ignored silently.
        executeWithActions(params, completeAction, null)
    }

    /**
     * Executes and sets up the use case.
     *
     * @param params         Parameters (Optional) used to build/execute this use case.
     * @param completeAction The action that will be executed when the use case completes.
     * @param errorAction    The action that will be executed on error response about the use case execution
     * state.
     */
    fun executeWithActions(params: Params?, completeAction: () -> Unit, errorAction: ((Throwable) -> Unit)?) {
        val observer = object : SilentCompletableObserver() {
            override fun onComplete() {
                completeAction()
            }

            override fun onError(e: Throwable) {
                // When errorAction is null, errors reach only the silent base observer and go no
                // further.
                errorAction?.invoke(e)
            }
        }
        execute(observer, params)
    }
}
