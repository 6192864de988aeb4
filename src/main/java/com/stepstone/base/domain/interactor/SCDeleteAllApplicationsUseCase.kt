/*
 * Clears all stored apply statuses through the apply status repository and reports completion as a
 * Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.ApplyStatusRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteAllApplicationsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The Unit parameter is never read, so null and Unit behave the same, and the repository's
     * result is returned unchanged.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        applyStatusRepository.clearApplyStatus()
}
