/*
 * Runs filter tasks one at a time on a single background thread, queued through the binder
 * returned from onBind. Binder calls build a task and pass it to enqueueTask, which drops it when
 * a task of the same class is already queued. onTaskFinished removes the finished task and either
 * starts the last remaining one or stops the wakeful service. The tasks list is only read or
 * changed while holding the service's monitor.
 */
package com.stepstone.feature.filters.service

import android.content.Intent
import android.os.Binder
import com.stepstone.base.service.SCService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.Logger
import app.filters.ClearFiltersTask
import app.filters.FiltersTask
import app.filters.SynchronizeFiltersTask

class SCFiltersService : SCService() {

    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Holds at most one task per concrete class, because canEnqueue rejects a second one; the
     * running task stays in the list until onTaskFinished removes it.
     */
    private val tasks: MutableList<FiltersTask<*>> = mutableListOf()
    val binder by lazy { FiltersBinder() }

    private fun enqueueTask(enqueuedTask: FiltersTask<*>) {
        synchronized(this) {
            if (canEnqueue(enqueuedTask)) {
                Logger.d(
                    "Number of filters tasks currently in queue: %s. Adding task: %s",
                    tasks.size,
                    enqueuedTask
                )
                tasks.add(enqueuedTask)
                // Only a task entering an empty queue starts here; later ones wait for
                // onTaskFinished. For example, calling synchronize and then clear starts
                // synchronize at size 1, while clear waits at size 2 and starts once synchronize
                // finishes.
                if (tasks.size == 1) {
                    startTask(enqueuedTask)
                }
            } else {
                Logger.d("Filters task: %s skipped.", enqueuedTask)
            }
        }
    }

    // A task is skipped while another task of the same type is already queued.
    private fun canEnqueue(enqueuedTask: FiltersTask<*>): Boolean =
        if (tasks.isEmpty()) {
            true
        } else {
            when {
                tasks.any { it.javaClass == enqueuedTask.javaClass } -> false
                else -> enqueuedTask.canBeEnqueued()
            }
        }

    fun clearFilters() {
        binder.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tasks already submitted still run, but the executor rejects any submit made after
        // shutdown.
        executorService.shutdown()
    }

    override fun onBind(intent: Intent): FiltersBinder = binder

    fun onTaskFinished(finishedTask: FiltersTask<*>) {
        synchronized(this) {
            tasks.remove(finishedTask)
            Logger.d(
                "Number of filters tasks currently in queue: %s. " +
                        "Task finished: %s", tasks.size, finishedTask
            )
            if (tasks.isEmpty()) {
                stopWakefulService()
            } else {
                startTask(tasks.last())
            }
        }
    }

    private fun startTask(next: FiltersTask<*>) {
        startWakefulService(
            this,
            Intent(this@SCFiltersService, SCFiltersService::class.java),
            "synchronizeFilters"
        )
        executorService.submit { next.execute() }
    }

    inner class FiltersBinder : Binder() {
        fun synchronize() {
            val task = SynchronizeFiltersTask(this@SCFiltersService)
            enqueueTask(task)
        }

        fun clear() {
            val task = ClearFiltersTask(this@SCFiltersService)
            enqueueTask(task)
        }
    }
}
