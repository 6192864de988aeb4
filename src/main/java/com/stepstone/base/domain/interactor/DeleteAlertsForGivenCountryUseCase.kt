/*
 * Deletes every job alert stored for one country, given as the String parameter, by listing the
 * alerts and issuing a delete per alert id. The whole operation is bounded by a timeout.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import app.api.JobAlertRepository
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class DeleteAlertsForGivenCountryUseCase(private val alertRepository: JobAlertRepository,
                                         threadExecutor: BackgroundExecutor,
                                         postExecutionThread: SchedulerProvider,
                                         rxFactory: SCRxFactory)
    : CompletableUseCase<String>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // Alerts without an id are skipped, and an empty alert list completes at once.
        // flatMapCompletable subscribes to all the deletes, and the first failed delete fails the
        // result. If the whole chain has not finished within 10 seconds, it errors with a timeout
        // on subscribeScheduler.
        return if (params != null) {
            alertRepository.observeJobAlerts(params)
                    .flattenAsFlowable { it.asIterable() }
                    .filter { it.alertId != null }
                    .flatMapCompletable { alertRepository.deleteJobAlert(it.alertId!!) }
                    .timeout(10L, TimeUnit.SECONDS, subscribeScheduler)
        } else {
            // A null country gives an error Completable rather than a thrown exception, so the
            // failure arrives through the subscriber's error path.
            Completable.error(IllegalStateException("Country for alert deletion should not be null"))
        }
    }

}
