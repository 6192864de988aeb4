/*
 * Maps four worker classes to the WorkerFactory classes meant to build them, keyed by class
 * objects so that lookups need no instances.
 */
package app.workmanager.factories

import androidx.work.ListenableWorker
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory
import worker.WorkerFactory

/**
 * Adding a worker means adding an entry here with its factory class; a worker absent from the map
 * gets no factory from it.
 */
object WorkerFactoryMap {
    @JvmStatic
    val workerFactories: Map<
            Class<out ListenableWorker>,
            Class<out WorkerFactory>
            >
        get() = mapOf(
            CreateInactiveEmailAlertWorker::class.java to CreateInactiveEmailAlertWorkerFactory::class.java,
            CreateActiveEmailAlertWorker::class.java to CreateActiveEmailAlertWorkerFactory::class.java,
            DeleteEmailAlertWorker::class.java to DeleteEmailAlertWorkerFactory::class.java,
            AlertWorker::class.java to AlertWorkerFactory::class.java
        )
}
