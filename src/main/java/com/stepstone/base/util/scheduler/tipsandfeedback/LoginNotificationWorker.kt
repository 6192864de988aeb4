/*
 * Background job that posts the log-in tip when its shouldNotify check passes. The nested Factory
 * keeps the util and builds a new worker for each create call.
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
 * Reminds a user who is still logged out to log in.
 */
class LoginNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : Worker(context, workerParameters) {

    /**
     * Its key labels the log line, and its shouldNotify gates the post.
     */
    private val notificationType = TipsAndFeedbackNotification.LogInNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.key)
        // Unlike the job skills and onboarding workers, this worker tracks no analytics event.
        if (notificationType.shouldNotify) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // Reported as success whether or not the tip was shown, so a skipped run is not repeated.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            LoginNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil)
    }
}
