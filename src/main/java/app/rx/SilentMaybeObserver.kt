package app.rx

import l20.b_2

/**
 * Maybe observer that ignores success, empty completion and errors alike.
 */
open class SilentMaybeObserver<T> : b_2<T>() {

    override fun onError(throwable: Throwable) {
    }

    override fun onComplete() {
    }

    override fun onSuccess(result: T) {
    }
}
