package app.rx

import l20.a_2

/**
 * Completable observer that ignores completion and errors; an error is dropped without notice.
 */
open class SilentCompletableObserver : a_2() {

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
