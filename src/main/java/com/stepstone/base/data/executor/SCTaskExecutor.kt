/*
 * A singleton holding one fixed thread pool sized to the processor count but at least two: one
 * processor gives two threads, eight give eight. Tasks beyond the pool size wait in the pool's
 * queue.
 */
package com.stepstone.base.data.executor

import app.threading.BackgroundExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the use cases' work on a pool of background threads, one thread per processor.
 */
@Singleton
class SCTaskExecutor @Inject constructor() : BackgroundExecutor {

    private val executorService: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))

    override fun execute(command: Runnable) {
        executorService.execute(command)
    }
}
