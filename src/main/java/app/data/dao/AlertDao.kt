/*
 * Wraps ORM queries over stored alerts, matching rows by server alert id or country code and
 * counting or summing them; the id lookup also backs the validity check.
 */
package app.data.dao

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert

class AlertDao(dbHelper: SCDatabaseHelper) : BaseDao<Alert, Int>(dbHelper.connectionSource, Alert::class.java) {

	/**
	 * Removes every row whose alert_id matches and returns how many went; an unknown id deletes
	 * nothing.
	 */
	fun deleteByAlertId(alertId: String) = deleteBuilder().apply {
		where().eq("alert_id", alertId)
	}.delete()

	/**
	 * The stored alert with this server id, or null.
	 */
	fun findAlertById(alertId: String): Alert? = queryBuilder().apply {
		where().eq("alert_id", alertId)
	}.queryForFirst()

	fun isAlertIdValid(alertId: String): Boolean = findAlertById(alertId) != null

	fun queryForAlertsForCountry(countryCode: String): List<Alert> = queryBuilder().apply {
		where().eq("country_code", countryCode)
	}.query()

	val alertCount: Long
		get() = countOf()

	/**
	 * New offers summed over every stored alert.
	 */
	fun getNewOffersSum(): Int = queryForAll().sumOf { it.newOffers }
}
