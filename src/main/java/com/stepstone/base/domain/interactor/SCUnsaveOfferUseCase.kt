/*
 * Unsaves a job offer by recording a search-result analytics event for it, then mapping it to a
 * listing model and asking the offer service to delete it. Tracking runs first inside
 * fromCallable, so an exception there fails the chain before any delete is attempted. A null
 * OfferParams fails at once with IllegalArgumentException.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingAnalyticsTracker
import app.model.OfferParams
import app.search.input.OfferActions
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SCUnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val offerSavingSchedulerService: OfferActions,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<OfferParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(offerParams: OfferParams?): Completable {
        offerParams ?: return Completable.error(IllegalArgumentException("No offer provided!"))

        return Single
                .fromCallable { eventTrackingRepository.trackSearchResult(offerParams.offer.id, offerParams.eventLabel, offerParams.trackingSource) }
                .flatMapCompletable {
                    // The mapped model is the receiver of run, so deleteOffer gets it, and its
                    // Completable is what the chain completes with.
                    listingModelMapper.map(offerParams.offer)
                            .run(offerSavingSchedulerService::deleteOffer)
                }
    }

}
