/*
 * Turns saved-job events from ListingContract into the matching locally stored Listing. The events
 * can be limited to a list of listing server ids. Each event is moved onto the subscribe scheduler
 * and filtered, then looked up with its listingId, not its server id. switchMapSingle drops an
 * older lookup once a newer event arrives. On dispose the base class is disposed first, and only
 * then is the listener asked to refresh.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.model.Listing
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import app.search.input.ListingContract
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCGetUpdatedSavedJobUseCase(
        private val updatedSavedJobsListener: ListingContract,
        private val listingLocalRepository: ListingRepository,
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : ObservableUseCase<Listing, List<String>>(threadExecutor, postExecutionThread, rxFactory) {

    // Without a list of server ids every saved job event is passed on.
    override fun buildUseCaseObservable(params: List<String>?) =
            updatedSavedJobsListener.getEvents()
                    .observeOn(subscribeScheduler)
                    .filter { params?.contains(it.listingServerId) ?: true }
                    .switchMapSingle { listingLocalRepository.findListing(it.listingId) }

    override fun dispose() {
        super.dispose()
        updatedSavedJobsListener.refresh()
    }
}
