/*
 * Base for single-value subscribers: subclasses supply onSuccess, and the shared onError passes
 * any failure to Logger.
 */
package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableSingleObserver
import logging.Logger

/**
 * Receives the one result of a use case; an error is logged.
 */
abstract class BaseSingleObserver<T> : DisposableSingleObserver<T>() {

    override fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }
}
