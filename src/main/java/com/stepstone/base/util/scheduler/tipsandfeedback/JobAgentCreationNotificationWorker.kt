/*
 * Shows the job-alert tip when the user's current search has matches, then triggers the reschedule
 * use case, as an RxJava WorkManager job. createWork takes the current search, defaulting to an
 * empty SearchCriteria, and stores it in searchCriteriaModel. It then counts matches with the
 * listing-count use case and maps the count to a Result. The first map must assign
 * searchCriteriaModel before the last map reads it, and the chain's order guarantees this. When
 * shouldNotify is off, both the notification and the reschedule are skipped.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.api.RecentSearchRepository
import com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.model.SearchCriteria as SCSearchCriteriaModel
import worker.WorkerFactory
import toothpick.InjectConstructor
import logging.Logger

class JobAgentCreationNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val listingCountUseCase: SCGetMainListingCountUseCase,
    private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : RxWorker(context, workerParameters) {

    /**
     * shouldNotify is read in the final step of each run, not when the worker is constructed.
     */
    private val notificationType = TipsAndFeedbackNotification.JobAlertNotification

    // Kept from the search step so the notification payload can carry it
    private lateinit var searchCriteriaModel: SCSearchCriteriaModel

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val listingCountUseCase: SCGetMainListingCountUseCase,
        private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
        private val recentSearchRepository: RecentSearchRepository
    )
        : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return JobAgentCreationNotificationWorker(appContext, params, listingCountUseCase, scheduleJobAgentCreationNotificationUseCase, recentSearchRepository, tipsAndFeedbackNotificationUtil)
        }
    }

    override fun createWork() = recentSearchRepository
        .observeCurrentSearch()
        .map { searchCriteria ->
            searchCriteriaModel = searchCriteria.`or`(SCSearchCriteriaModel())
            // Returning the stored value passes the same criteria on to the count query.
            searchCriteriaModel
        }
        .flatMap(listingCountUseCase::buildUseCaseSingle)
        .map { jobCount ->
            if (notificationType.shouldNotify) {
                // For example, 7 matches shows the tip with 7 and the stored criteria, while 0
                // matches shows nothing.
                if (jobCount > 0) {
                    tipsAndFeedbackNotificationUtil.showNotification(notificationType, TipsAndFeedbackPayload.JobAgentPayload(jobCount, searchCriteriaModel))
                }
                // This runs whenever shouldNotify is set, even when no notification was shown for
                // a zero count. The true flag and the logging action go straight to the use case.
                scheduleJobAgentCreationNotificationUseCase.executeWithAction(true) {
                    Logger.log("rescheduleJobAgentCreationNotificationUseCase execution complete")
                }
            }
            // Success is returned on every branch that completes. An error in the chain makes the
            // Single fail, and RxWorker then reports failure.
            Result.success()
        }
}
