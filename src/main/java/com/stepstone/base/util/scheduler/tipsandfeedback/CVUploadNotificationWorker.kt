/*
 * Runs the CV-upload tip as a WorkManager job. WorkManager calls doWork off the main thread, and
 * doWork logs the notification key. It then shows CvUploadNotification through
 * TipsAndFeedbackNotificationUtil only while that notification's shouldNotify flag is set. The
 * nested Factory keeps the injected util and passes it into each worker it creates.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import worker.WorkerFactory
import toothpick.InjectConstructor
import logging.Logger

class CVUploadNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : Worker(context, workerParameters) {

    private val notificationType = TipsAndFeedbackNotification.CvUploadNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.key)
        if (notificationType.shouldNotify) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // Success is reported even when the notification was skipped, so WorkManager has no reason
        // to retry the job.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CVUploadNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil)
        }
    }
}
