/*
 * Maybe observer with empty success, completion and error handlers, so errors are swallowed unless
 * a subclass overrides them.
 */
package app.rx

import io.reactivex.observers.DisposableMaybeObserver

open class SilentMaybeObserver<T> : DisposableMaybeObserver<T>() {

    override fun onError(throwable: Throwable) {
    }

    override fun onComplete() {
    }

    override fun onSuccess(result: T) {
    }
}
