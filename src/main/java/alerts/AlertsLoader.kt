package alerts

import alertmodel.AlertItem
import io.reactivex.Single

/**
 * Emits one list, or an error, per subscription.
 */
interface AlertsLoader {
    fun loadAlerts(): Single<List<AlertItem>>
}
