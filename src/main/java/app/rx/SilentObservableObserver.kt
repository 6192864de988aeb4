/*
 * All three callbacks are empty, so a subclass may override only onNext, and an error then ends
 * the stream with no further effect.
 */
package app.rx

import io.reactivex.observers.DisposableObserver

/**
 * Observable observer that ignores results, completion and errors; subclasses override only what
 * they need.
 */
open class SilentObservableObserver<T> : DisposableObserver<T>() {

    override fun onNext(t: T) {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onComplete() {
    }
}
