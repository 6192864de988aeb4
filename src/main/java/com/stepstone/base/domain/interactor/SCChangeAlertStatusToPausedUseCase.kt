/*
 * Calls the job alert repository's disableJobAlerts as a parameterless completable use case.
 * Completion and failure come straight from that call.
 */
package com.stepstone.base.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class SCChangeAlertStatusToPausedUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored.
     */
    override fun buildUseCaseCompletable(params: Unit?) = alertRepository.disableJobAlerts()

}
