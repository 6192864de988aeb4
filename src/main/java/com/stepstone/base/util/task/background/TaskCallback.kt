/*
 * Callback pair for SCBackgroundTask. Implementers must supply onSuccess; onError defaults to a
 * logged error.
 */
package com.stepstone.base.util.task.background

import logging.Logger

/**
 * Receives the outcome of a background task, on the main thread.
 */
interface TaskCallback<T> {

    fun onSuccess(result: T)

    /** Callers that have no error handling of their own leave the failure logged. */
    fun onError(exception: Throwable) {
        Logger.error(exception, "Background task failed")
    }
}
