/*
 * Contract for building one worker type: create gets the application context and the work
 * parameters and returns the worker.
 */
package workerfactory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its dependencies; the app's WorkerFactory picks the factory by
 * the worker class.
 */
interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
