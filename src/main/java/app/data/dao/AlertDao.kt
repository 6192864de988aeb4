package app.data.dao

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert2

class AlertDao(dbHelper: SCDatabaseHelper) : BaseDao<Alert2, Int>(dbHelper.connectionSource(), Alert2::class.java) {

	/**
	 * Returns the number of rows removed; zero when no alert matches.
	 */
	fun deleteByAlertId(alertId: String) = deleteBuilder().apply {
		where().eq("alert_id", alertId)
	}.delete()
}
