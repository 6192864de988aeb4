package app.api

import com.stepstone.base.domain.model.SCAlertModel
import app.model.AlertCriteriaModel

/**
 * Job alerts by id or by country.
 */
interface JobAlertRepository {
    fun observeJobAlerts(
        countryCode: String,
    ): p10.v_2<List<SCAlertModel>>

    fun observeJobAlert(alertId: String): p10.v_2<SCAlertModel>
    /**
     * Emits Unit only as a change signal; observers reload to get the data.
     */
    fun observeAlertUpdates(): p10.o_2<Unit>
    fun observeAlertsPending(): p10.v_2<Boolean>

    fun hasAlertsForCountry(countryCode: String): Boolean
    fun isAlertActive(alertId: String): p10.v_2<Boolean>

    /**
     * Creates an alert from criteria and returns the resulting model.
     */
    fun createJobAlert(params: AlertCriteriaModel): p10.v_2<SCAlertModel>
    fun saveJobAlert(alertModel: SCAlertModel): p10.b_2
    fun updateJobAlert(alertModel: SCAlertModel): p10.b_2
    fun deleteJobAlert(alertId: String): p10.b_2
    /**
     * Unsubscribe and delete are separate operations on the same alert id.
     */
    fun unsubscribeJobAlert(alertId: String): p10.b_2

    fun hasJobAlert(alertId: String): p10.v_2<Boolean>

    fun observeAlertsEnabled(): p10.v_2<Boolean>
    fun disableJobAlerts(): p10.b_2
    fun refreshJobAlerts()
    fun syncJobAlerts(): p10.b_2
    fun clearJobAlerts(): p10.b_2
}
