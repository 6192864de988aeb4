/*
 * Callers tell the outcomes apart by type. Only Success carries data, and the one Error object
 * stands for every failure.
 */
package alertstatus

import com.stepstone.base.domain.model.AlertSource

/**
 * How creating an e-mail alert ended: created with the server's id, from the given source, or
 * failed.
 */
sealed class EmailAlertCreateStatus {

    data class Success(val alertId: String, val source: AlertSource) : EmailAlertCreateStatus()

    object Error : EmailAlertCreateStatus()
}
