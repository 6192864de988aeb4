/*
 * Loads the email alerts from the alerts repository as a one-shot Single and wraps each one in an
 * EmailAlertItem. It fails if no result arrives within five seconds. The executors and Rx factory
 * are handed to the SingleUseCase base class, which also supplies the subscribeScheduler used by
 * the timeout.
 */
package com.stepstone.feature.alerts.domain.interactor

import alerts.AlertsRepository
import com.stepstone.feature.alerts.domain.model.AlertListItem
import alertusecase.EmailAlertListUseCase
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor

@InjectConstructor
class GetEmailAlertListUseCaseImpl(
    private val alertListRepository: AlertsRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem.EmailAlertItem>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
), EmailAlertListUseCase {
    /**
     * The timeout runs on the inherited subscribeScheduler. If observeAlerts has not emitted
     * within 5 seconds, the Single ends with a TimeoutException instead of the list.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem.EmailAlertItem>> =
        alertListRepository.observeAlerts().map {
            // Alerts map one to one and keep their order, so an empty alert list gives an empty
            // result.
            it.map { alert ->
                AlertListItem.EmailAlertItem(
                    alert
                )
            }
        }
            .timeout(5, TimeUnit.SECONDS, subscribeScheduler)

    companion object
}
