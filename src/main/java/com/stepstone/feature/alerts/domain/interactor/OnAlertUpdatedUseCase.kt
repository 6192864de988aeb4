/*
 * Exposes the job alert repository's update stream as an ObservableUseCase, where each emitted
 * Unit signals an update. Scheduling comes from the executors given to the base class.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class OnAlertUpdatedUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : ObservableUseCase<Unit, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * Params are unused. The stream is returned without filtering or buffering, so subscribers
     * receive every emission the repository makes.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Unit> =
        alertRepository.observeAlertUpdates()
}
