/*
 * Declares job alert reads, writes and sync. Most calls return Single or Completable.
 * observeAlertUpdates is an Observable of Unit, so its emissions carry no data.
 * hasAlertsForCountry and refreshJobAlerts run synchronously.
 */
package app.api

import com.stepstone.base.domain.model.SCAlertModel
import app.model.AlertCriteriaModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface JobAlertRepository {
    fun observeJobAlerts(
        countryCode: String,
    ): Single<List<SCAlertModel>>

    fun observeJobAlert(alertId: String): Single<SCAlertModel>
    fun observeAlertUpdates(): Observable<Unit>
    fun observeAlertsPending(): Single<Boolean>

    fun hasAlertsForCountry(countryCode: String): Boolean
    fun isAlertActive(alertId: String): Single<Boolean>

    /**
     * Emits the created SCAlertModel, while saveJobAlert and updateJobAlert only complete.
     */
    fun createJobAlert(params: AlertCriteriaModel): Single<SCAlertModel>
    fun saveJobAlert(alertModel: SCAlertModel): Completable
    fun updateJobAlert(alertModel: SCAlertModel): Completable
    fun deleteJobAlert(alertId: String): Completable
    fun unsubscribeJobAlert(alertId: String): Completable

    fun hasJobAlert(alertId: String): Single<Boolean>

    fun observeAlertsEnabled(): Single<Boolean>
    fun disableJobAlerts(): Completable
    fun refreshJobAlerts()
    fun syncJobAlerts(): Completable
    fun clearJobAlerts(): Completable
}
