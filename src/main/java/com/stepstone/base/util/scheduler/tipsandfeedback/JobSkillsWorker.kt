/*
 * Background job that posts the job skills tip and then records an analytics event for it. The
 * nested Factory keeps the injected util, tracker and Application, and builds one worker per
 * create call. Each run therefore gets its own WorkerParameters but the same three dependencies.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.SCJobSkillsNotificationEvent
import logging.Logger
import toothpick.InjectConstructor
import worker.WorkerFactory

/**
 * Sends the job tips article to users of the markets and languages it is written for, and tracks
 * that it was sent.
 */
class JobSkillsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
    private val trackerManager: SCTrackerManager,
    private val application: Application
) : Worker(context, workerParameters) {

    /**
     * This tip type is fixed for the worker: its key labels the log line, and its shouldNotify
     * decides whether anything is posted.
     */
    private val notificationType = TipsAndFeedbackNotification.JobSkillsNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.key)
        // When shouldNotify is false, the run posts nothing and tracks nothing.
        if (notificationType.shouldNotify) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
            // The event is tracked only after the notification has been handed to the util, so it
            // records tips that were posted.
            trackerManager.track(SCJobSkillsNotificationEvent(application))
        }
        // Success is returned on both paths, so WorkManager does not retry a run that skipped the
        // tip.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val trackerManager: SCTrackerManager,
        private val application: Application
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            JobSkillsWorker(appContext, params, tipsAndFeedbackNotificationUtil, trackerManager, application)
    }
}
