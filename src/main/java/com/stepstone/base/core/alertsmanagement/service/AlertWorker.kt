/*
 * Applies one queued job alert change. The work type in the input data picks the step, and the
 * step's argument is read as Gson JSON, an alert id or a country code. Each step saves the alert
 * through the DAO with an in-progress status before calling the server through send, and stores
 * the outcome only afterwards. This way an alert stopped mid-way is still found by
 * syncFailedAlerts.
 */
package com.stepstone.base.core.alertsmanagement.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.JobAlertRepository
import app.api.SettingsStore
import com.stepstone.base.api.JobAgentRequest
import com.google.gson.Gson
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.AlertStatus
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import logging.Logger

/**
 * Carries out one change of the job alerts that the alert repository queued ("work_type" with its
 * argument): the stored alert is changed first and marked as pending, then the change is sent to
 * the server. An accepted change leaves the alert SYNCED; one that could not be sent leaves it
 * FAILED (a failed delete stays DELETING), for the next sync ("sync_failed") to send again.
 */
class AlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val requestFactory: SCRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val alertMapper: SCAlertMapper,
    private val settingsStore: SettingsStore,
    private val gson: Gson,
    private val alertRepository: JobAlertRepository
) : Worker(context, workerParameters) {

    /**
     * This is a getter, so the DAO is fetched from the database helper on each use rather than
     * held.
     */
    private val alertDao get() = databaseHelper.alertDao

    override fun doWork(): Result {
        // An unknown or missing work type returns failure before the refresh. A known type whose
        // argument is absent does nothing, yet still refreshes and reports success.
        val workType = inputData.getString(WORK_TYPE)
        Logger.info("Alert work: %s", workType)
        when (workType) {
            CREATE_NEW_ALERT -> readAlertModel()?.let(::createAlert)
            UPDATE_ALERT_FROM_MODEL -> readAlertModel()?.let(::updateAlert)
            DELETE_ALERT -> inputData.getString(ALERT_ID)?.let(::deleteAlert)
            RESET_JOB_COUNT -> inputData.getString(ALERT_ID)?.let(::resetJobCount)
            // Pausing changes no stored alert; it only sends the push sync request, and its
            // outcome is ignored.
            PAUSE_ALERTS -> send { networkRequestManager.execute(requestFactory.createPnsSyncRequest()) }
            UNPAUSE_ALERTS -> inputData.getString(CURRENT_COUNTRY)?.let(::unpauseAlerts)
            SYNC_FAILED_ALERTS -> syncFailedAlerts()
            else -> return Result.failure()
        }
        // Runs after every known step, whether or not the server call worked.
        alertRepository.refreshJobAlerts()
        return Result.success()
    }

    private fun readAlertModel(): SCAlertModel? =
        inputData.getString(ALERT_MODEL)?.let { gson.fromJson(it, SCAlertModel::class.java) }

    private fun createAlert(alertModel: SCAlertModel) {
        val alertApi = alertMapper.toAlertApi(alertModel)
        val alert = alertMapper.toAlertDb(alertApi).apply {
            // An empty country code in the model falls back to the country name from the settings;
            // an empty language code keeps the mapper's value.
            countryCode = alertModel.countryCode.ifEmpty { settingsStore.getCountryName() }
            if (alertModel.languageCode.isNotEmpty()) languageCode = alertModel.languageCode
            status = AlertStatus.CREATING
        }
        // Saved as CREATING with no id yet, so if the work stops here, syncFailedAlerts later
        // sends it as a new alert.
        alertDao.create(alert)
        sendCreate(alert, alertApi)
    }

    /**
     * [alertApi] is the request of a new alert as it was asked for, with its e-mail address, which
     * the stored alert does not keep.
     */
    private fun sendCreate(alert: Alert, alertApi: JobAgentRequest = alertMapper.toAlertApiFromDb(alert)) {
        // created is true only when execute returns without an exception, and only then is the
        // server's id written. Otherwise the alert is saved FAILED with alertId unchanged.
        val created = send {
            val response = networkRequestManager.execute(requestFactory.createAlertCreateRequest(alertApi))
            alert.alertId = response.data?.alertId
        }
        alert.status = if (created) AlertStatus.SYNCED else AlertStatus.FAILED
        alertDao.update(alert)
    }

    private fun updateAlert(alertModel: SCAlertModel) {
        val alertId = alertModel.alertId ?: return
        val alert = alertDao.findAlertById(alertId) ?: return
        alertMapper.updateAlert(alert, alertMapper.toAlertApi(alertModel)).status = AlertStatus.UPDATING
        // Saved as UPDATING before the call, so an alert stopped mid-way has an id and a status
        // other than SYNCED, and syncFailedAlerts resends it as an update.
        alertDao.update(alert)
        sendUpdate(alert)
    }

    private fun sendUpdate(alert: Alert) {
        val updated = send {
            // The request is rebuilt from the stored alert, so what is sent is what was just
            // saved, with the alert's own id, country and language.
            networkRequestManager.execute(
                requestFactory.createAlertLocalizedRequest(
                    alertMapper.toAlertApiFromDb(alert),
                    alert.alertId,
                    alert.countryCode,
                    alert.languageCode
                )
            )
        }
        alert.status = if (updated) AlertStatus.SYNCED else AlertStatus.FAILED
        alertDao.update(alert)
    }

    private fun deleteAlert(alertId: String) {
        val alert = alertDao.findAlertById(alertId) ?: return
        alert.status = AlertStatus.DELETING
        alertDao.update(alert)
        sendDelete(alert)
    }

    private fun sendDelete(alert: Alert) {
        // The row is removed only when send returns true. Otherwise it stays DELETING, and the
        // next sync tries again.
        if (send { networkRequestManager.execute(requestFactory.createAlertUpdateRequest(alert.alertId)) }) {
            alertDao.deleteByAlertId(alert.alertId)
        }
    }

    /**
     * The alert's new jobs were seen: their count goes back to zero and the server learns of the
     * visit.
     */
    private fun resetJobCount(alertId: String) {
        val alert = alertDao.findAlertById(alertId) ?: return
        // The zero is saved whatever the call does. The call's result is not recorded in the
        // status, so a failed call is not resent by syncFailedAlerts.
        alert.newOffers = 0
        alertDao.update(alert)
        send { networkRequestManager.execute(requestFactory.createAlertSubscriptionRequest(alertId)) }
    }

    /**
     * After a pause, the alerts stored for the current country are sent again.
     */
    private fun unpauseAlerts(countryCode: String) {
        alertDao.queryForAlertsForCountry(countryCode)
            .filter { it.status == AlertStatus.SYNCED }
            .forEach(::sendUpdate)
    }

    private fun syncFailedAlerts() {
        alertDao.queryForAll().forEach { alert ->
            when {
                alert.status == AlertStatus.DELETING -> sendDelete(alert)
                alert.status == AlertStatus.SYNCED -> Unit
                alert.alertId.isNullOrEmpty() -> sendCreate(alert)
                else -> sendUpdate(alert)
            }
        }
    }

    /**
     * True when the server accepted the request.
     */
    private inline fun send(request: () -> Unit): Boolean = try {
        request()
        true
    } catch (e: Exception) {
        Logger.warn("Alert change not sent: %s", e.message)
        false
    }

    private companion object {
        /**
         * These are the keys of the worker's input data, so whoever queues the work must write its
         * values under these exact names.
         */
        const val WORK_TYPE = "work_type"
        const val ALERT_MODEL = "alert_model"
        const val ALERT_ID = "alert_id"
        const val CURRENT_COUNTRY = "current_country"

        const val CREATE_NEW_ALERT = "create_new_alert"
        const val UPDATE_ALERT_FROM_MODEL = "update_from_model"
        const val DELETE_ALERT = "delete_alert"
        const val RESET_JOB_COUNT = "reset_job_count"
        const val UNPAUSE_ALERTS = "unpause_alerts"
        const val PAUSE_ALERTS = "pause_alerts"
        const val SYNC_FAILED_ALERTS = "sync_failed"
    }
}
