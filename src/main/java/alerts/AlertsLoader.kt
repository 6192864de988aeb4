/*
 * Source of alert items that emits the whole list once, as a Single.
 */
package alerts

import com.stepstone.feature.alerts.domain.model.AlertItem
import io.reactivex.Single

interface AlertsLoader {
    fun loadAlerts(): Single<List<AlertItem>>
}
