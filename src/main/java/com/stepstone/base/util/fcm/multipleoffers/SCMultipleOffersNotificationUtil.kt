/*
 * Turns a NewOfferAlert into a posted notification. It builds an intent to the alert's search
 * results with the new offer count, wraps it in a task stack, and posts a big-text notification
 * with sound on the job alerts channel. The alert's id goes into the results intent, the pending
 * intent, the tag and the notification id.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.app.Application
import androidx.core.app.TaskStackBuilder
import alerts.NewOfferAlert
import app.navigation.SearchResultsIntents
import app.notification.BigTextNotification
import app.search.input.NotificationHelper
import javax.inject.Singleton
import notification.NotificationTransferObject
import toothpick.InjectConstructor

/**
 * Posts the job alert push about several new jobs; tapping it opens the alert's results. A newer
 * push of the same alert replaces the older one.
 */
@Singleton
@InjectConstructor
class SCMultipleOffersNotificationUtil(
    private val application: Application,
    private val notificationHelper: NotificationHelper,
    private val searchResultsIntents: SearchResultsIntents
) {

    /**
     * Example: alert 7 posts with tag and id both 7, and alert 8 posts with both 8, so different
     * alerts show side by side.
     */
    fun showNotification(alert: NewOfferAlert, notificationTransferObject: NotificationTransferObject) {
        val resultsIntent = searchResultsIntents.createSearchResultsIntent(
            application,
            alert.alertId,
            alert.newOfferCount,
            notificationTransferObject,
            ENTRY_SOURCE
        )
        // addNextIntentWithParentStack puts the results screen's declared parent activities
        // beneath it, so back from the results leads into the app.
        val stackBuilder = TaskStackBuilder.create(application).addNextIntentWithParentStack(resultsIntent)
        val content = BigTextNotification(
            bigText = alert.message,
            contentTitle = alert.title,
            contentText = alert.message,
            contentIntent = notificationHelper.createPendingIntent(alert.alertId, stackBuilder),
            tag = alert.alertId,
            id = alert.alertId,
            withSound = true
        )
        // Its tag and id are both the alert's id, so a group summary (keyed by the tag) would replace it.
        notificationHelper.showNotification(content, CHANNEL_JOB_ALERTS, false)
    }

    private companion object {
        /**
         * The single-offer util uses the same channel, so the user's channel settings apply to
         * both kinds of job alert push.
         */
        const val CHANNEL_JOB_ALERTS = "job_alerts"
        const val ENTRY_SOURCE = "push_notifications_job_alerts"
    }
}
