/*
 * Re-syncs job alerts by returning the alert repository's syncJobAlerts Completable as it is. The
 * Unit parameter is ignored, so null and Unit behave the same, and the repository's errors reach
 * the subscriber unchanged.
 */
package com.stepstone.base.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCSyncFailedAlertsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Unit?): Completable = alertRepository.syncJobAlerts()
}
