/*
 * Reports whether an alert, given by its id, is active by asking the job alert repository.
 */
package com.stepstone.base.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCCheckAlertValidityUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * A null id never reaches the repository. It yields a Single that fails with
     * IllegalArgumentException when subscribed.
     */
    override fun buildUseCaseSingle(params: String?): Single<Boolean> {
        return params?.let {
            alertRepository.isAlertActive(it)
        } ?: Single.error(IllegalArgumentException("Alert ID cannot be null"))
    }
}
