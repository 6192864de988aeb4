/*
 * Base for the asynchronous use cases: it derives the background and result schedulers once at
 * construction. It gathers every subscription in one CompositeDisposable, so one dispose() call
 * stops them all. Subclasses register each subscription through addDisposable.
 */
package app.usecase

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DisposableUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : Disposable {

    /**
     * Built from the background executor, and subclasses subscribe on it.
     */
    protected val subscribeScheduler: Scheduler = rxFactory.executorScheduler(threadExecutor)
    protected val observeScheduler: Scheduler = postExecutionThread.scheduler

    /**
     * A var so that addDisposable can replace it after disposal.
     */
    private var disposables = CompositeDisposable()

    override fun dispose() {
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Stays true after dispose() until the next addDisposable swaps in a new composite.
     */
    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    protected fun addDisposable(disposable: Disposable) {
        // A disposed composite no longer accepts disposables, so start a fresh one
        if (disposables.isDisposed) disposables = CompositeDisposable()
        disposables.add(disposable)
    }
}
