/*
 * Takes an alert id and returns JobAlertRepository.unsubscribeJobAlert for it as the use case's
 * Completable.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class SCResetNewOffersCountForAlertUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null id throws IllegalArgumentException from the build call itself instead of arriving
        // as a Completable error.
        requireNotNull(params) { "Alert ID must be provided" }
        return alertRepository.unsubscribeJobAlert(params)
    }
}
