/*
 * Wraps an SCBackgroundTask whose execute delegates to doInBackground, so subclasses supply only
 * the database work and the callback.
 */
package com.stepstone.base.util.task.background

import com.stepstone.base.db.SCDatabaseHelper
import injection.ServiceLocator

/**
 * Database work that [execute] runs on a background thread, with the app's [databaseHelper]; the
 * result goes to [callback] on the main thread.
 */
abstract class SCDatabaseTask<T>(callback: TaskCallback<T>) {

    /**
     * Looked up from ServiceLocator when the task object is constructed, on the constructing
     * thread and before any background work starts.
     */
    @JvmField
    protected val databaseHelper: SCDatabaseHelper = ServiceLocator.get(SCDatabaseHelper::class.java)

    private val task = object : SCBackgroundTask<T>(callback) {
        override fun execute(): T = doInBackground()
    }

    /** The database work itself; runs on the background thread. */
    abstract fun doInBackground(): T

    fun execute() {
        // Each call starts the same inner task again, which runs doInBackground once more.
        task.start()
    }
}
