/*
 * Turns a TipsAndFeedbackNotification into a posted notification. showNotification reads the tip's
 * string resource, builds a back stack of intents and picks a title, then passes the result to
 * NotificationHelper on the tips and feedback channel. The workers call it without a payload. With
 * a JobAgentPayload, tapping the notification opens the alert form instead of the tip's own
 * target.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.notification.BigTextNotification
import app.search.input.NotificationHelper
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Posts a tip on the tips and feedback channel. Tapping it opens the tip's target screen, above
 * the tip's own back screen when it has one.
 */
@Singleton
@InjectConstructor
class TipsAndFeedbackNotificationUtil(
    private val application: Application,
    private val notificationHelper: NotificationHelper
) {

    fun showNotification(notification: TipsAndFeedbackNotification, payload: TipsAndFeedbackPayload? = null) {
        // The same resolved string serves as both the collapsed content text and the expanded big
        // text.
        val text = application.getString(notification.titleResId)
        // The order of the intents matters. The optional notification.intent is added first, so it
        // sits below the target in the stack and Back from the target returns to it.
        val stackBuilder = TaskStackBuilder.create(application).apply {
            notification.intent?.let { addNextIntent(it) }
            addNextIntent(targetIntent(notification, payload))
        }
        val content = BigTextNotification(
            bigText = text,
            contentTitle = title(notification),
            contentText = text,
            contentIntent = notificationHelper.createPendingIntent(notification.key, stackBuilder),
            tag = notification.key,
            id = notification.key,
            withSound = false
        )
        notificationHelper.showNotification(content, CHANNEL_TIPS_AND_FEEDBACK, false)
    }

    /**
     * The job alert tip opens the alert form filled with the search its jobs were counted for.
     */
    private fun targetIntent(notification: TipsAndFeedbackNotification, payload: TipsAndFeedbackPayload?): Intent =
        when (payload) {
            is TipsAndFeedbackPayload.JobAgentPayload ->
                TipsAndFeedbackNotification.JobAlertNotification.createAlertIntent(payload.searchCriteriaModel)
            else -> notification.targetIntent
        }

    /**
     * Tips with their own wording take their title from getTitle, and the onboarding and
     * inactivity tips also receive a day count. Any other tip shows the app's label, loaded
     * through the package manager.
     */
    private fun title(notification: TipsAndFeedbackNotification): String = when (notification) {
        is TipsAndFeedbackNotification.JobSkillsNotification -> notification.getTitle(application)
        is TipsAndFeedbackNotification.JobAlertNotification -> notification.getTitle(application)
        is TipsAndFeedbackNotification.OnboardingNotCompletedNotification ->
            notification.getTitle(application, daysOf(notification))
        is TipsAndFeedbackNotification.InactivityNotification ->
            notification.getTitle(application, daysOf(notification))
        else -> application.applicationInfo.loadLabel(application.packageManager).toString()
    }

    /**
     * Counts whole days, rounded down: 1440 minutes gives 1, 2000 minutes also gives 1, and
     * anything under 1440 gives 0.
     */
    private fun daysOf(notification: TipsAndFeedbackNotification) =
        TimeUnit.MINUTES.toDays(notification.intervalMinutes).toInt()

    private companion object {
        const val CHANNEL_TIPS_AND_FEEDBACK = "tips_and_feedback"
    }
}
