/*
 * Follows the SingleUseCase pattern with no input: it starts both inner use cases as chainable
 * Singles and zips their results into one list.
 */
package com.stepstone.feature.alerts.domain.interactor

import alertusecase.EmailAlertListUseCase
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.model.AlertListItem
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * All alerts of the alert list: the push alerts stored on the device, then the e-mail alerts of
 * the signed-in user. When the e-mail alerts cannot be loaded (signed out, offline, timeout) the
 * list holds the push alerts alone.
 */
@InjectConstructor
class GetAlertListUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val getPushAlertListUseCase: GetPushAlertListUseCase,
    private val getEmailAlertListUseCase: EmailAlertListUseCase
) : SingleUseCase<List<AlertListItem>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * zipWith waits for both results. Only the e-mail side is guarded, so a failure loading push
     * alerts still fails the whole Single. For example, 2 push alerts and 3 e-mail alerts give 5
     * items with push first; 2 push alerts and an e-mail error give just those 2.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<AlertListItem>> =
        getPushAlertListUseCase.executeChainable()
            .zipWith(
                getEmailAlertListUseCase.executeChainable().onErrorReturnItem(emptyList())
            ) { pushAlerts, emailAlerts -> pushAlerts + emailAlerts }
}
