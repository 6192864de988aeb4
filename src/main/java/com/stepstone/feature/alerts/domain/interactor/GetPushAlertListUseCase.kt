/*
 * Loads the push alerts as a Single, drops every alert whose enabled flag is false, and wraps each
 * remaining alert in a PushAlert list item. Threading comes from the SingleUseCase base class,
 * which receives the executors and the Rx factory.
 */
package com.stepstone.feature.alerts.domain.interactor

import alerts.AlertsLoader
import com.stepstone.feature.alerts.domain.model.AlertItem
import com.stepstone.feature.alerts.domain.model.AlertListItem
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor

@InjectConstructor
class GetPushAlertListUseCase(
    private val alertListRepository: AlertsLoader,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AlertListItem.PushAlert>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Filtering runs before wrapping and keeps order. Three loaded alerts with one disabled give
     * two PushAlert items in their original sequence.
     */
    override fun buildUseCaseSingle(params: Unit?) =
        alertListRepository.loadAlerts()
            .map { list ->
                list.filter(AlertItem::enabled)
            }
            .map { list ->
                list.map { alert ->
                    AlertListItem.PushAlert(
                        alert
                    )
                }
            }
}
