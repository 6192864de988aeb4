/*
 * Base for stream subscribers: subclasses supply only onNext, because completion is ignored and
 * errors are passed to Logger.
 */
package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableObserver
import logging.Logger

/**
 * Receives each event of a stream that may never end; an error is logged.
 */
abstract class EventObserver<T> : DisposableObserver<T>() {

    override fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }

    override fun onComplete() {}
}
