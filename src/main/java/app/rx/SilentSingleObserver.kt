package app.rx

import l20.d_2

/**
 * Single observer that ignores both results and errors; subclasses override only what they need.
 */
open class SilentSingleObserver<T> : d_2<T>() {

    override fun onError(throwable: Throwable) {
    }

    override fun onSuccess(result: T) {
    }
}
