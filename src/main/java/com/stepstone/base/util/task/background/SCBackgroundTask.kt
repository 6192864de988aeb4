/*
 * All tasks share one cached thread pool and one main-thread Handler held in the companion object.
 * Each start call submits one run of execute.
 */
package com.stepstone.base.util.task.background

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Work that [start] runs on a background thread; its result, or the exception it threw, goes to
 * [callback] on the main thread.
 */
abstract class SCBackgroundTask<T>(private val callback: TaskCallback<T>) {

    /** The work itself; runs on the background thread. */
    @Throws(Exception::class)
    abstract fun execute(): T

    fun start() {
        executor.execute {
            // runCatching catches any Throwable, so a failure is passed to onError instead of
            // escaping on the pool thread.
            val outcome = runCatching { execute() }
            mainHandler.post {
                outcome.fold(callback::onSuccess, callback::onError)
            }
        }
    }

    private companion object {
        /**
         * A cached pool reuses idle threads and starts a new thread when none is free, so tasks do
         * not wait in a queue.
         */
        val executor: ExecutorService = Executors.newCachedThreadPool()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
