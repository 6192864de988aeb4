/*
 * Checks whether the user's current search still has matching jobs, as an RxJava-based WorkManager
 * job. If it does, the job shows the inactivity tip and records that it was sent. createWork takes
 * the current search from RecentSearchRepository and substitutes an empty SearchCriteria when none
 * is stored. It then asks the listing-count use case for the number of matches and maps that count
 * to a Result. The nested Factory carries the injected dependencies into each worker it creates.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.api.RecentSearchRepository
import com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteria as SCSearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.InactiveOneWeekNotificationSentEvent
import worker.WorkerFactory
import toothpick.InjectConstructor

class InactivityNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val listingCountUseCase: SCGetMainListingCountUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
    private val trackerManager: SCTrackerManager,
    private val application: Application
) : RxWorker(context, workerParameters) {

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val listingCountUseCase: SCGetMainListingCountUseCase,
        private val recentSearchRepository: RecentSearchRepository,
        private val trackerManager: SCTrackerManager,
        private val application: Application
    )
        : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return InactivityNotificationWorker(appContext, params, listingCountUseCase, recentSearchRepository, tipsAndFeedbackNotificationUtil, trackerManager, application)
        }
    }

    /**
     * Tracks the analytics event for a sent one-week inactivity notification. It is called only
     * right after that notification is shown.
     */
    private fun sendInactivityEvent() = trackerManager
        .track(InactiveOneWeekNotificationSentEvent(application))

    override fun createWork() = recentSearchRepository
        .observeCurrentSearch()
        .map { option -> option.`or`(SCSearchCriteriaModel()) }
        .flatMap(listingCountUseCase::buildUseCaseSingle)
        .map { jobCount ->
            if (jobCount > 0) {
                // Only a positive count triggers the notification, and the count travels in the
                // payload. For example, 12 matches shows the tip with 12 and tracks the event,
                // while 0 matches skips both.
                tipsAndFeedbackNotificationUtil.showNotification(TipsAndFeedbackNotification.InactivityNotification, TipsAndFeedbackPayload.InactivityPayload(jobCount))
                sendInactivityEvent()
            }
            // Success is returned for a zero count too. An error anywhere in the chain makes the
            // Single fail instead, and RxWorker reports that as a failed run.
            Result.success()
        }
}
