/*
 * Creates WorkManager workers by looking up a factory class for the requested worker in an
 * injected map, then getting that factory from the service locator.
 */
package com.stepstone.base.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import injection.ServiceLocator
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor
class InjectingWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Class<out ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Picks the first entry whose key is the named class or a subclass of it. With no match it
        // returns null, which lets WorkManager fall back to its default creation.
        val factoryClass = workerFactories.entries.find {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value
        return factoryClass?.let { ServiceLocator.getInstance(it) }?.create(appContext, workerParameters)
    }

}
