/*
 * Background job that posts at most one saved-jobs tip per run, choosing between the single-job
 * and the multi-job variant. The nested Factory builds a worker for each create call, passing
 * along the injected util.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger
import toothpick.InjectConstructor
import worker.WorkerFactory

/**
 * A day after a job was saved: points to that job while it is still saved and synchronised;
 * otherwise, when other saved jobs are new, points to the saved jobs list.
 */
class SavedJobsNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val single = TipsAndFeedbackNotification.SavedJobsNotification.SingleSavedJobNotification
        val multi = TipsAndFeedbackNotification.SavedJobsNotification.MultiSavedJobsNotification
        // The log line always carries the single variant's key, even on runs that end up posting
        // the multi variant.
        Logger.log("%s running task", single.key)
        // The first true branch wins. If both variants want to notify, only the single one is
        // posted; if neither does, nothing is posted and the run still succeeds.
        when {
            single.shouldNotify -> tipsAndFeedbackNotificationUtil.showNotification(single)
            multi.shouldNotify -> tipsAndFeedbackNotificationUtil.showNotification(multi)
        }
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            SavedJobsNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil)
    }
}
