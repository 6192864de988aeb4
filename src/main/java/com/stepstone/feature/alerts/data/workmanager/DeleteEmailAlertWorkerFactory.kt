/*
 * Supplies DeleteEmailAlertWorker instances to a parent worker factory and injects only the
 * repository. No interceptor is passed, because the delete worker reports nothing.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import alerts.AlertsRepository
import workerfactory.ChildWorkerFactory
import toothpick.InjectConstructor

@InjectConstructor
class DeleteEmailAlertWorkerFactory(
    private val emailAlertRepository: AlertsRepository,
) : ChildWorkerFactory {

    override fun create(
        appContext: Context,
        params: WorkerParameters
    ): DeleteEmailAlertWorker = DeleteEmailAlertWorker(
        appContext,
        params,
        emailAlertRepository,
    )

}
