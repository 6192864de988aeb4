/*
 * Loads one job alert by its id from the alert repository as a Single, run through the shared
 * SingleUseCase scheduling.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import app.api.JobAlertRepository
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCLoadAlertUseCase (
    private val alertRepository: JobAlertRepository,
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : SingleUseCase<SCAlertModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<SCAlertModel> =
        when (params) {
            // A null id yields an error Single instead of a repository call, so the failure is
            // delivered to the subscriber.
            null -> Single.error(IllegalArgumentException("params shouldn't be null"))
            else -> alertRepository.observeJobAlert(params)
        }
}
