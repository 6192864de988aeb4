/*
 * Saves a job listing in three ordered steps: it tracks listing performance, schedules the
 * saved-jobs notification, then saves the offer through OfferActions. Tracking runs inside
 * Single.fromCallable, so it happens only on subscription, and a throw there ends the chain before
 * anything is saved. A notification failure is logged and swallowed, so it never blocks the save.
 * Null saving info gives an error Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingAnalyticsTracker
import app.model.SCListingSavingInfo as ListingSavingInfo
import app.search.input.OfferActions
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SaveListingUseCase @Inject constructor(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val offerSavingSchedulerService: OfferActions,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(savingInfo: ListingSavingInfo?): Completable {
        // The lambda parameter shadows the function parameter, and the return inside let returns
        // from buildUseCaseCompletable itself.
        savingInfo?.let { savingInfo ->
            return Single.fromCallable {
                eventTrackingRepository.trackListingPerformance(
                    listingServerId = savingInfo.listing.serverId.orEmpty(),
                    listingCountryCode = savingInfo.listing.jobCountryCode,
                    listingCategory = savingInfo.listing.jobCategory,
                    jobCompanyId = savingInfo.listing.companyId,
                    listingSector = savingInfo.listing.sector,
                    searchAndListingTrackingInfo = savingInfo.searchAndListingTrackingInfo,
                    source = savingInfo.source,
                    listingPerformance = savingInfo.listing.listingPerformance,
                )
            }.flatMap {
                // A null serverId becomes an empty string here and in the tracking call. andThen
                // turns the Completable back into a Single so flatMapCompletable can follow; the
                // emitted value is never read.
                scheduleSavedJobsNotification(savingInfo.listing.serverId.orEmpty())
                    .andThen(Single.just(this))
            }.flatMapCompletable {
                // Reached only after tracking and the notification step have both completed.
                offerSavingSchedulerService.saveOffer2(savingInfo.listing)
            }
        } ?: return Completable.error(IllegalArgumentException("No offer provided!"))
    }

    /**
     * Calls the other use case's buildUseCaseCompletable directly, then logs any error and
     * converts it into completion.
     */
    private fun scheduleSavedJobsNotification(listingId: String): Completable =
        scheduleSavedJobsNotificationUseCase
            .buildUseCaseCompletable(listingId)
            .doOnError(SaveListingErrorLogger::logError)
            .onErrorComplete()
}
