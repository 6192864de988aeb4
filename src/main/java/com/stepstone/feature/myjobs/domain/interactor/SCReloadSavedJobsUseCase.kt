/*
 * Starts a sync of the saved jobs in the saved-jobs repository and reports only completion or
 * failure.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import q20.a0_2
import toothpick.InjectConstructor

/**
 * The repository comes first here, unlike in the sibling use cases; Toothpick resolves each
 * injected constructor parameter by its type, so this order does not change injection.
 */
@InjectConstructor
internal class SCReloadSavedJobsUseCase(

        private val savedJobsRepository: SavedJobsRepository,
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory

) : CompletableUseCase<a0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The a0_2 parameter is never read; the Completable from syncSavedJobs is returned unchanged.
     */
    override fun buildUseCaseCompletable(params: a0_2?): Completable =
            savedJobsRepository.syncSavedJobs()
}
