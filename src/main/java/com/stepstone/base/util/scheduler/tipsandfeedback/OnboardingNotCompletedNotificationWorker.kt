/*
 * Background job that posts the unfinished-onboarding tip and tracks an
 * OnboardingInactive24hNotificationSentEvent each time it does. The nested Factory turns the
 * injected util, tracker and Application into one worker per create call.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.OnboardingInactive24hNotificationSentEvent
import logging.Logger
import toothpick.InjectConstructor
import worker.WorkerFactory

/**
 * A day after the first start, invites a user who left the onboarding unfinished back to it, and
 * tracks that the invitation was sent.
 */
class OnboardingNotCompletedNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
    private val trackerManager: SCTrackerManager,
    private val application: Application
) : Worker(context, workerParameters) {

    /**
     * This is the worker's only tip type. When TipsAndFeedbackNotificationUtil builds the
     * notification, the title for this type gets a day count derived from its intervalMinutes.
     */
    private val notificationType = TipsAndFeedbackNotification.OnboardingNotCompletedNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.key)
        // When shouldNotify is false, both the post and the event are skipped.
        if (notificationType.shouldNotify) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
            // The event is built from the Application, in the same way JobSkillsWorker builds its
            // event.
            trackerManager.track(OnboardingInactive24hNotificationSentEvent(application))
        }
        // Success is returned on every path, so WorkManager does not run the job again after a
        // skipped tip.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val trackerManager: SCTrackerManager,
        private val application: Application
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            OnboardingNotCompletedNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil, trackerManager, application)
    }
}
