/*
 * Syncs saved items, then listings, then saved jobs as one Completable through the
 * CompletableUseCase base.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import app.api.ListingsSyncRepository
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase

class SCReloadJobsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: SavedItemsRepository,
    private val viewedJobsRepository: ListingsSyncRepository,
    private val savedJobsRepository: SavedJobsRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // The later Completables are created when the chain is built but subscribed only in turn:
        // each sync starts after the previous completes, and an error from any of them ends the
        // chain so the rest never run.
        return appliedJobsRepository
            .syncSavedItems()
            .andThen(viewedJobsRepository.syncListings())
            .andThen(savedJobsRepository.syncSavedJobs())
    }
}
