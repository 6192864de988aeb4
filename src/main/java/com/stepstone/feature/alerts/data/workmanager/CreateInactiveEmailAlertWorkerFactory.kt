/*
 * Creates CreateInactiveEmailAlertWorker instances when a parent factory asks for them. It
 * combines the WorkManager-supplied context and parameters with the injected repository and
 * interceptor.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import alerts.AlertsRepository
import workerfactory.ChildWorkerFactory
import toothpick.InjectConstructor

@InjectConstructor
class CreateInactiveEmailAlertWorkerFactory(
    private val emailAlertRepository: AlertsRepository,
    private val listener: EmailAlertCreateInterceptor
) : ChildWorkerFactory {

    /**
     * A new worker is built on each call, and all of them share the injected dependencies.
     */
    override fun create(
        appContext: Context,
        params: WorkerParameters
    ): CreateInactiveEmailAlertWorker = CreateInactiveEmailAlertWorker(
        appContext,
        params,
        emailAlertRepository,
        listener
    )

}
