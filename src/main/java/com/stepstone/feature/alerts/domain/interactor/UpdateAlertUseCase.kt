/*
 * Saves a given job alert through the alert repository and reports completion as a Completable. It
 * does not check the alert's criteria itself.
 */
package com.stepstone.feature.alerts.domain.interactor

import alert.CriteriaValidator
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Completable
import app.api.JobAlertRepository
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class UpdateAlertUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), CriteriaValidator {

    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        // Null input produces an error Completable rather than a thrown exception, so the failure
        // goes to the subscriber and the repository is never called.
        return if (params != null) {
            alertRepository.saveJobAlert(params)
        } else Completable.error(IllegalArgumentException("params must be provided"))
    }
}
