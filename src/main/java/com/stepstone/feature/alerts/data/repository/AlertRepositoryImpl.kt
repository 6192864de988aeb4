/*
 * Serves job alerts from the local database and hands every change to a background worker. Reads
 * and checks wrap database queries in Singles that run only on subscription. Write requests are
 * packed into work data under a type key and enqueued as one-time AlertWorker work. A behavior
 * subject, fed by refreshJobAlerts and read through a debounce, tells observers that the alert
 * list changed.
 */
package com.stepstone.feature.alerts.data.repository

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.api.JobAlertRepository
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.model.AlertCriteriaModel
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertStatus
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCAlertMapper,
    private val preferencesRepository: SettingsStore,
    private val configRepository: RemoteConfigStore,
    private val workManager: WorkManager,
    private val gson: Gson
) : JobAlertRepository {

    /**
     * As a behavior subject it replays the latest signal to each new subscriber, so an observer
     * that subscribes after a refresh still receives one.
     */
    private val alertUpdatesSubject: Subject<Unit> = BehaviorSubject.create()

    override fun deleteJobAlert(alertId: String): Completable =
        enqueueWork(DELETE_ALERT, alertId)

    /**
     * Errors with IllegalArgumentException when no stored alert has this id.
     */
    override fun observeJobAlert(alertId: String): Single<SCAlertModel> =
        Single.fromCallable { findAlertById(alertId) }
            .map(mapper::toAlertModel)

    /**
     * The country name is read from settings when this method is called, not when the Completable
     * is subscribed.
     */
    override fun clearJobAlerts(): Completable =
        enqueueWork(UNPAUSE_ALERTS, preferencesRepository.getCountryName())

    override fun observeJobAlerts(countryCode: String): Single<List<SCAlertModel>> =
        Single.fromCallable { loadAlertsForCountry(countryCode) }

    /**
     * doOnSuccess strips the alert-marked criteria in place, so subscribers only ever see the
     * filtered model.
     */
    override fun createJobAlert(params: AlertCriteriaModel): Single<SCAlertModel> =
        Single.fromCallable { findSearchById(params) }
            .map(mapper::toAlertModelFromSearch)
            .doOnSuccess(::filterAlertPages)

    override fun observeAlertsEnabled(): Single<Boolean> =
        Single.fromCallable(::isAlertLimitReached)

    override fun isAlertActive(alertId: String): Single<Boolean> =
        Single.fromCallable { queryAlertIdExists(alertId) }

    /**
     * The debounce collapses bursts: refreshes at 0, 100 and 200 ms produce a single emission at
     * 500 ms, after 300 ms of quiet.
     */
    override fun observeAlertUpdates(): Observable<Unit> =
        alertUpdatesSubject.debounce(ALERT_UPDATES_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)

    override fun updateJobAlert(alertModel: SCAlertModel): Completable =
        enqueueWork(CREATE_NEW_ALERT, gson.toJson(alertModel))

    override fun syncJobAlerts(): Completable =
        enqueueWork(SYNC_FAILED_ALERTS)

    /**
     * True only when the alert exists and is not CREATING, UPDATING or DELETING, so an alert still
     * in transition counts as absent.
     */
    override fun hasJobAlert(alertId: String): Single<Boolean> =
        Single.fromCallable {
            val alert = findAlertIfPresent(alertId)
            alert != null &&
                alert.status != AlertStatus.CREATING &&
                alert.status != AlertStatus.UPDATING &&
                alert.status != AlertStatus.DELETING
        }

    /**
     * Emits immediately, but observers see the signal only after the debounce window passes.
     */
    override fun refreshJobAlerts() {
        alertUpdatesSubject.onNext(Unit)
    }

    override fun saveJobAlert(alertModel: SCAlertModel): Completable =
        enqueueWork(UPDATE_ALERT_FROM_MODEL, gson.toJson(alertModel))

    override fun unsubscribeJobAlert(alertId: String): Completable =
        enqueueWork(RESET_JOB_COUNT, alertId)

    /**
     * Runs the query synchronously on the caller's thread, unlike the Single-based reads.
     */
    override fun hasAlertsForCountry(countryCode: String): Boolean =
        databaseHelper.alertDao.queryForAlertsForCountry(countryCode).any()

    override fun observeAlertsPending(): Single<Boolean> =
        Single.fromCallable(::hasNewOffers)

    override fun disableJobAlerts(): Completable =
        enqueueWork(PAUSE_ALERTS)

    // Hands the operation over to AlertWorker as uniquely named one-time work
    private fun enqueueWork(workType: String, argument: String? = null): Completable = Completable.create { emitter ->
        val workData = Data.Builder()
            .putString(WORK_TYPE, workType)
            .apply {
                // Only these five types carry an argument, each under its own key. PAUSE_ALERTS
                // and SYNC_FAILED_ALERTS send the type alone.
                when (workType) {
                    CREATE_NEW_ALERT -> putString(ALERT_MODEL, argument)
                    UPDATE_ALERT_FROM_MODEL -> putString(ALERT_MODEL, argument)
                    DELETE_ALERT -> putString(ALERT_ID, argument)
                    RESET_JOB_COUNT -> putString(ALERT_ID, argument)
                    UNPAUSE_ALERTS -> putString(CURRENT_COUNTRY, argument)
                }
            }.build()
        val myWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(AlertWorker::class.java)
            .setInputData(workData)
            .build()

        // The random UUID makes every name distinct, so no earlier chain is ever matched and each
        // call schedules its own work.
        workManager.enqueueUniqueWork("${workType}_${UUID.randomUUID()}", ExistingWorkPolicy.APPEND_OR_REPLACE, myWorkRequest)
        // Completes as soon as the request is enqueued, not when the worker finishes. Nothing is
        // enqueued until the Completable is subscribed.
        emitter.onComplete()
    }

    // Drops criteria records whose filter section is marked for alerts
    private fun filterAlertPages(alertModel: SCAlertModel) = alertModel.searchCriteriaModel.run {
        // Throws NullPointerException if any record has no filter option or section; the record
        // list is replaced with a new mutable copy.
        criteria = criteria.filterNot { record -> "alert" in record.filterItem!!.section!!.key }.toMutableList()
    }

    /**
     * True once the stored alert count reaches configRepository.retryDelay; a count equal to that
     * value already returns true.
     */
    private fun isAlertLimitReached() =
        databaseHelper.alertDao.alertCount >= configRepository.retryDelay

    private fun findAlertById(alertId: String) =
        databaseHelper.alertDao.findAlertById(alertId)
            ?: throw IllegalArgumentException("Cannot find alert with provided id")

    /**
     * Picks the DAO from the search type. params.id must hold an Int or the cast throws
     * ClassCastException.
     */
    private fun findSearchById(params: AlertCriteriaModel) = params.searchType
        .getDao(databaseHelper)
        .queryForId(params.id as Int) as SCAbstractSearch

    private fun loadAlertsForCountry(countryCode: String): List<SCAlertModel> =
        databaseHelper.alertDao
            .queryForAlertsForCountry(countryCode)
            .map(mapper::toAlertModel)

    private fun queryAlertIdExists(alertId: String) =
        databaseHelper.alertDao.isAlertIdValid(alertId)

    /**
     * Returns null for an unknown id instead of throwing, which hasJobAlert relies on.
     */
    private fun findAlertIfPresent(alertId: String) =
        databaseHelper.alertDao.findAlertById(alertId)

    /**
     * True when the summed new-offer count across alerts is above zero.
     */
    private fun hasNewOffers() =
        databaseHelper.alertDao.getNewOffersSum() > 0

    /**
     * These are the work data keys and work type values. Enqueued requests keep the strings they
     * were built with, so the reading side must match them.
     */
    companion object {
        private const val WORK_TYPE = "work_type"
        private const val ALERT_MODEL = "alert_model"
        private const val ALERT_ID = "alert_id"
        private const val CURRENT_COUNTRY = "current_country"

        private const val CREATE_NEW_ALERT = "create_new_alert"
        private const val UPDATE_ALERT_FROM_MODEL = "update_from_model"
        private const val DELETE_ALERT = "delete_alert"
        private const val RESET_JOB_COUNT = "reset_job_count"
        private const val UNPAUSE_ALERTS = "unpause_alerts"
        private const val PAUSE_ALERTS = "pause_alerts"
        private const val SYNC_FAILED_ALERTS = "sync_failed"

        private const val ALERT_UPDATES_DEBOUNCE_TIMEOUT = 300L
    }
}
