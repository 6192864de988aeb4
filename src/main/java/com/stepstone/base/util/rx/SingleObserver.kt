/*
 * Lets subclasses override only what they need, and every error is routed through handleError.
 */
package com.stepstone.base.util.rx

/**
 * Receives the one result of a use case; an error is logged.
 */
abstract class SingleObserver<T> : BaseSingleObserver<T>() {

    /** Nothing to do by default; subclasses that use the result override it. */
    override fun onSuccess(result: T) = Unit

    /**
     * The default handleError calls BaseSingleObserver.onError through super, so it logs without
     * looping back here.
     */
    override fun onError(throwable: Throwable) = handleError(throwable)

    /** Logs the error; subclasses may add their own handling and call this. */
    open fun handleError(throwable: Throwable) = super.onError(throwable)
}
