/*
 * Saves a job offer by recording a listing-performance analytics event, scheduling a saved-jobs
 * notification, and then mapping the offer and handing it to the saving service. The three steps
 * run in sequence inside one Completable. A failure in tracking or saving stops the rest, but a
 * scheduling failure is swallowed and never blocks the save. A null OfferParams fails at once with
 * IllegalArgumentException.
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
import timber.log.Timber

class SCSaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val offerSavingSchedulerService: OfferActions,
    private val listingModelMapper: SCListingModelMapper,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<OfferParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(offerParams: OfferParams?): Completable {
        offerParams ?: return Completable.error(IllegalArgumentException("No offer provided!"))

        return Single
            .fromCallable {
                // Tracking runs only when the chain is subscribed, because it sits inside
                // fromCallable; the third argument is always passed as null.
                eventTrackingRepository.trackListingPerformance(
                    offerParams.offer.id,
                    offerParams.offer.jobCountryCode,
                    null,
                    offerParams.offer.jobCompanyId,
                    offerParams.offer.sector,
                    offerParams.eventLabel,
                    offerParams.trackingSource,
                    offerParams.offer.listingPerformance
                )
            }
            .flatMap {
                // The notification is keyed by the offer id, and andThen emits a value afterwards
                // so the chain can continue into flatMapCompletable.
                scheduleSavedJobsNotification(offerParams.offer.id).andThen(Single.just(this))
            }
            .flatMapCompletable {
                // The mapped listing model is the receiver of run, so saveOffer2 gets it and its
                // Completable becomes the result of the whole chain.
                listingModelMapper.map(offerParams.offer)
                    .run(offerSavingSchedulerService::saveOffer2)
            }
    }

    // Scheduling failures are logged and then ignored
    private fun scheduleSavedJobsNotification(listingId: String): Completable =
        scheduleSavedJobsNotificationUseCase
            .buildUseCaseCompletable(params = listingId)
            .doOnError { Timber.w(it, "Couldn't schedule saved jobs notification") }.onErrorComplete()
}
