/*
 * Sends an alert model to the job alert repository's updateJobAlert and returns the result as a
 * Completable. createAlert offers the same work to callers that know the class only as an
 * AlertStringProvider.
 */
package com.stepstone.base.domain.interactor

import alerts.AlertStringProvider
import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Creates a job alert through the job alert repository.
 */
@InjectConstructor
class SCCreateAlertUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertStringProvider {

    /**
     * A null alert gives an erroring Completable instead of a crash, so the failure reaches the
     * subscriber like any repository error.
     */
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable =
        params?.let { alertRepository.updateJobAlert(it) }
            ?: Completable.error(IllegalArgumentException("An alert must be given"))

    /**
     * Goes through the inherited executeCompletable, which is handed the alert and so reaches
     * buildUseCaseCompletable above, instead of calling the repository itself.
     */
    override fun createAlert(alert: SCAlertModel): Completable = executeCompletable(alert)
}
