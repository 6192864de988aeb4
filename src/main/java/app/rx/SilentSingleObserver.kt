/*
 * Single observer whose success and error handlers do nothing unless a subclass overrides them.
 */
package app.rx

import io.reactivex.observers.DisposableSingleObserver


open class SilentSingleObserver<T> : DisposableSingleObserver<T>() {

    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(result: T) {
    }
}
