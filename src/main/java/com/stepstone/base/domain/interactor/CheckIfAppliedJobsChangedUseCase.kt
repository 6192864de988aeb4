/*
 * Streams lists of saved offers from the saved-items repository as a use case that takes no
 * parameter. The threading helpers and Rx factory are only passed on to the ObservableUseCase base
 * class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import app.model.OfferModel
import app.api.SavedItemsRepository
import app.usecase.ObservableUseCase

class CheckIfAppliedJobsChangedUseCase @Inject constructor(threadExecutor: BackgroundExecutor,
                                                           postExecutionThread: SchedulerProvider,
                                                           rxFactory: SCRxFactory,
                                                           private val appliedJobsRepository: SavedItemsRepository


) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params is ignored, so null and Unit behave alike; every list the repository emits is passed
     * on unfiltered, so identical consecutive lists both reach subscribers.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> {
        return appliedJobsRepository.observeSavedListings()
    }

}
