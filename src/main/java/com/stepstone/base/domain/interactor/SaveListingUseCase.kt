package com.stepstone.base.domain.interactor

import app.api.ListingAnalyticsTracker
import app.model.ListingSavingInfo
import app.search.input.OfferActions
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import p10.Completable
import p10.Single

class SaveListingUseCase @Inject constructor(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val offerSavingSchedulerService: OfferActions,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The steps run in a fixed order: track listing performance, schedule the saved-jobs
     * notification, then save the offer. A null savingInfo fails with IllegalArgumentException
     * before any tracking happens.
     */
    override fun buildUseCaseObservable(savingInfo: ListingSavingInfo?): Completable {
        savingInfo?.let { savingInfo ->
            return Single.fromCallable {
                eventTrackingRepository.trackListingPerformance(
                    listing = savingInfo.listing.id,
                    listingUrl = savingInfo.listing.link,
                    position = savingInfo.listing.position,
                    pageNumber = savingInfo.listing.pageNumber,
                    showIQResult = savingInfo.listing.isIQOfferShown,
                    searchAndListingTrackingInfo = savingInfo.searchAndListingTrackingInfo,
                    swipeSource = savingInfo.source,
                    listingType = savingInfo.listing.listingType,
                )
            }.flatMap {
                // Notification scheduling errors are logged and swallowed, so they never stop the
                // offer from being saved.
                scheduleSavedJobsNotification(savingInfo.listing.id)
                    .andThen(Single.just(this))
            }.flatMapCompletable {
                // The returned Completable fails only if tracking or this save fails.
                offerSavingSchedulerService.saveOffer(savingInfo.listing)
            }
        } ?: return Completable.error(IllegalArgumentException("No offer provided!"))
    }

    private fun scheduleSavedJobsNotification(listingId: String): Completable =
        scheduleSavedJobsNotificationUseCase
            .buildUseCaseObservable(listingId)
            .doOnError(SaveListingErrorLogger::logError)
            .onErrorComplete()
}
