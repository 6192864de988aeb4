/*
 * Exposes a Boolean from the alert repository as a use case that takes no parameter. The executor,
 * scheduler provider and Rx factory are only passed on to the SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.api.JobAlertRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class CheckIfAlertLimitReachedUseCase(private val alertRepository: JobAlertRepository,
                                      threadExecutor: BackgroundExecutor,
                                      postExecutionThread: SchedulerProvider,
                                      rxFactory: SCRxFactory)
    : SingleUseCase<Boolean, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    /**
     * The repository's observeAlertsEnabled() gives whether the stored alerts have reached the
     * configured maximum.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // The repository Single is returned as is, with no mapping, so both its value and any
        // error reach subscribers unchanged.
        return alertRepository.observeAlertsEnabled()
    }

}
