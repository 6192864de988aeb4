/*
 * Repository contract for email alerts. observeAlerts returns a Single, so it emits one list and
 * does not keep streaming. Activation and deactivation each emit the server's create response.
 * getAlert, being a Completable, signals only success or failure and yields no alert value.
 */
package alerts

import com.stepstone.feature.alerts.domain.model.EmailAlertItem
import app.alerts.mapping.EmailAlertCreateResponse
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable
import io.reactivex.Single

interface AlertsRepository {
    fun observeAlerts(): Single<List<EmailAlertItem>>

    fun activateEmailAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse>
    fun deactivateEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse>

    fun getAlert(alertId: String): Completable
}
