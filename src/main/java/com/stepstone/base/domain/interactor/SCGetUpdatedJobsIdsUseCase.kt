/*
 * Joins three id streams into one Observable of id lists: saved item ids, synced listing ids and
 * saved job ids. mergeWith interleaves emissions as they arrive, so each emitted list comes from a
 * single source and is not a union of them. The merged stream completes only after all three
 * complete, and it errors as soon as any one of them errors.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingsSyncRepository
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class SCGetUpdatedJobsIdsUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: SavedItemsRepository,
        private val viewedJobsRepository: ListingsSyncRepository,
        private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?) = appliedJobsRepository.observeSavedIds()
            .mergeWith(viewedJobsRepository.observeListingIds())
            .mergeWith(savedJobsRepository.observeSavedJobIds())
}
