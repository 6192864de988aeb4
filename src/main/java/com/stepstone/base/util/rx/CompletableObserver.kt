/*
 * Base for completion subscribers: subclasses supply onComplete, and the shared onError passes any
 * failure to Logger.
 */
package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableCompletableObserver
import logging.Logger

/**
 * Learns that a use case finished; an error is logged.
 */
abstract class CompletableObserver : DisposableCompletableObserver() {

    override fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }
}
