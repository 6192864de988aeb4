/*
 * Answers as a Single<Boolean> whether the job alert repository has a job alert for the given
 * string. Because of @Singleton, one instance is shared within its injection scope.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class IsAlertPreparedForModificationsUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, String?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * A null params value never reaches the repository. The Single fails with
     * IllegalArgumentException instead, so callers must pass a non-null string.
     */
    override fun buildUseCaseSingle(params: String?): Single<Boolean> =
            params?.let {
                alertRepository.hasJobAlert(it)
            } ?: Single.error(IllegalArgumentException("params shouldn't be null"))
}
