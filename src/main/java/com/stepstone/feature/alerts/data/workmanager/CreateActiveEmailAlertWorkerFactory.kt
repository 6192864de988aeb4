/*
 * Builds CreateActiveEmailAlertWorker instances for a parent worker factory. It combines the
 * context and parameters WorkManager supplies with the injected repository and interceptor.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import alerts.AlertsRepository
import workerfactory.ChildWorkerFactory
import toothpick.InjectConstructor

@InjectConstructor
class CreateActiveEmailAlertWorkerFactory(
    private val emailAlertRepository: AlertsRepository,
    private val listener: EmailAlertCreateInterceptor
) : ChildWorkerFactory {

    /**
     * Each call returns a new worker, and all of them share the two injected dependencies.
     */
    override fun create(
        appContext: Context,
        params: WorkerParameters
    ): CreateActiveEmailAlertWorker = CreateActiveEmailAlertWorker(
        appContext,
        params,
        emailAlertRepository,
        listener
    )

}
