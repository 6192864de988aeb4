/*
 * Three alert state changes, each returned as a Completable that reports only completion or error.
 * The parameter types limit the moves: activation takes only an inactive model, and deactivation
 * takes only an active one.
 */
package alerts

import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable

interface AlertStateSetter {
    fun delete(alertId: String): Completable

    fun deactivate(activeEmailAlertModel: ActiveEmailAlertModel): Completable

    fun activate(emailAlertModel: InactiveEmailAlertModel): Completable
}
