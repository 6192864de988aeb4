/*
 * Besides the inherited executor, declares createAlert, which takes the same alert model and gives
 * a Completable.
 */
package alerts

import app.usecase.CompletableExecutor
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable

/**
 * Creates a job alert for the user: the alert is saved on the server and kept with the others.
 */
interface AlertStringProvider : CompletableExecutor<SCAlertModel> {
    fun createAlert(alert: SCAlertModel): Completable
}
