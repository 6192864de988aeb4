package app.usecase

import injection.ServiceLocator
import app.observer.ObservableUseCaseObserver
import app.rx.SilentObservableObserver
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 *
 * By convention each UseCase implementation will returns the result using a [Observable]
 * that will execute its job in a background thread and will post the result in the UI thread.
 *
 * @param <Results> the result type returned when executing UseCase
 * @param <Params> the input parameters type necessary to execute UseCase
 */
abstract class ObservableUseCase<Results, Params>(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : DisposableUseCase(threadExecutor, postExecutionThread, rxFactory), ObservableExecutor<Results, Params> {

    /**
     * Builds an [Observable] which will be used when executing the current [ObservableUseCase].
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    abstract fun buildUseCaseObservable(params: Params?): Observable<Results>

    /**
     * Builds the [Observable] of the current [ObservableUseCase] and sets it to subscribe on 'subscribeScheduler'
     * and to be observed on 'observeScheduler'.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    private fun prepareObservable(params: Params?): Observable<Results> {
        // Scheduling applies to every subscription made through execute; an observable that emits
        // many items delivers each one on the observe scheduler.
        val observable = buildUseCaseObservable(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)

        return observable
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
    override fun execute(observer: ObservableUseCaseObserver<Results>, params: Params?) {
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: ${this.javaClass.simpleName}")
        // If the use case was disposed earlier, addDisposable creates a new composite first, so
        // this subscription is still tracked.
        addDisposable(
                prepareObservable(params).subscribeWith(observer)
        )
    }

    /**
     * Executes and sets up the use case.
     *
     * @param params         Parameters (Optional) used to build/execute this use case.
     * @param onNextAction   The action that will be executed for each emitted result.
     * @param errorAction    The action that will be executed on error response about the use case execution
     * state.
     */
    fun executeWithActions(params: Params? = null, onNextAction: (Results) -> Unit, errorAction: ((Throwable) -> Unit)? = null) {
        // This forwards onNext and onError only; completion is left to the silent base observer.
        val observer = object : SilentObservableObserver<Results>() {
            override fun onNext(t: Results) {
                onNextAction(t)
            }

            override fun onError(throwable: Throwable) {
                errorAction?.invoke(throwable)
            }

        }
        execute(observer, params)
    }

}
