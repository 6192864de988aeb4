/*
 * Starts a sync of the applied jobs in the applied-items repository and reports only completion or
 * failure.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.api.SavedItemsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import q20.a0_2
import toothpick.InjectConstructor

@InjectConstructor
internal class SCReloadAppliedJobsUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: SavedItemsRepository
) : CompletableUseCase<a0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The a0_2 parameter is never read; the Completable from syncSavedItems is returned unchanged,
     * so its completion or error reaches the caller directly.
     */
    override fun buildUseCaseCompletable(params: a0_2?): Completable = appliedJobsRepository.syncSavedItems()

}
