/*
 * Creates an AlertWorker for each run of queued alert work, passing on the context and worker
 * parameters it is given together with the seven dependencies it holds. Toothpick fills those
 * dependencies through the annotated constructor, so every worker made by one factory shares the
 * same instances.
 */
package com.stepstone.base.core.alertsmanagement.service.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.api.JobAlertRepository
import app.api.SettingsStore
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import toothpick.InjectConstructor
import worker.WorkerFactory

/**
 * Builds the AlertWorker of each queued alert change with its dependencies.
 */
@InjectConstructor
class AlertWorkerFactory(
    private val requestFactory: SCRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val alertMapper: SCAlertMapper,
    private val settingsStore: SettingsStore,
    private val gson: Gson,
    private val alertRepository: JobAlertRepository
) : WorkerFactory {

    /**
     * Builds a new worker on every call. The input data carried in params decides which alert
     * change that worker runs.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker = AlertWorker(
        appContext,
        params,
        requestFactory,
        networkRequestManager,
        databaseHelper,
        alertMapper,
        settingsStore,
        gson,
        alertRepository
    )
}
