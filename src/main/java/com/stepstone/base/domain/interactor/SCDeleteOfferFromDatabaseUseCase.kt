/*
 * Deletes a saved listing identified by its server ID. The ID and the stored country name are used
 * to load matching listings. On a non-empty result, the first listing is tracked as a search
 * result and then passed to the offer-action service for deletion. An empty or missing ID and a
 * lookup that finds nothing both end in an error Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.api.SettingsStore
import app.search.input.OfferActions
import app.search.tracking.EventSource
import app.api.ListingAnalyticsTracker
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class SCDeleteOfferFromDatabaseUseCase @Inject constructor(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val listingLocalRepository: ListingRepository,
    private var preferencesRepository: SettingsStore,
    private val offerSavingSchedulerService: OfferActions,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {

        // isNullOrEmpty also smart-casts params to String for the listOf call below, and it
        // rejects an empty ID along with null.
        if (params.isNullOrEmpty()) {
            return Completable.error(IllegalArgumentException("listing server ID shouldn't be null"))
        }

        // The lookup is scoped by the stored country, and only the first listing found is
        // tracked and deleted.
        return listingLocalRepository.getListingsByIds(listOf(params), preferencesRepository.getCountryName())
            .doOnSuccess { if (it.isNotEmpty()) eventTrackingRepository.trackSearchResult(it[0].serverId.orEmpty(), null, EventSource.None) }.flatMapCompletable { jobs ->
                if (jobs.isNotEmpty()) {
                    // doOnSuccess has already run by this point, so the tracking event is recorded
                    // even if deleteOffer fails later.
                    offerSavingSchedulerService.deleteOffer(jobs[0])
                } else {
                    // When the lookup finds nothing, the error is an IllegalStateException, which
                    // sets it apart from the IllegalArgumentException raised for a bad ID.
                    Completable.error(IllegalStateException("passed listing is null"))
                }
            }

    }

}
