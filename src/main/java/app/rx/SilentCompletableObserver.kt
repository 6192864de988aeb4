/*
 * Completable observer whose completion and error handlers do nothing; subclasses override only
 * what they need.
 */
package app.rx

import io.reactivex.observers.DisposableCompletableObserver

open class SilentCompletableObserver : DisposableCompletableObserver() {

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
