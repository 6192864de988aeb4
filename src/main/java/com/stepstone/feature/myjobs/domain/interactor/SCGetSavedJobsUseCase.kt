/*
 * Exposes the saved jobs as an Observable stream of OfferModel lists, taken directly from the
 * saved-jobs repository.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.api.SavedJobsRepository
import app.model.OfferModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import q20.a0_2
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetSavedJobsUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<OfferModel>, a0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The a0_2 parameter is never read; every list that observeSavedJobs emits goes to subscribers
     * unchanged, so how often it emits and whether it completes depend on the repository.
     */
    override fun buildUseCaseObservable(params: a0_2?): Observable<List<OfferModel>> =
            savedJobsRepository.observeSavedJobs()

}
