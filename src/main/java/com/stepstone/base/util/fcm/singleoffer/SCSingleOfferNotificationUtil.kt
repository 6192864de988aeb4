/*
 * Turns a ListingAlert into a posted notification whose tap opens the listing. It builds the
 * listing intent from the listing and alert ids, wraps it in a task stack with the listing's
 * parent screens, and posts it with sound on the job alerts channel. The tag comes from the alert
 * and the notification id from the listing.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.app.Application
import androidx.core.app.TaskStackBuilder
import alerts.ListingAlert
import app.navigation.ListingIntents
import app.notification.BigTextNotification
import app.search.input.NotificationHelper
import javax.inject.Singleton
import notification.NotificationTransferObject
import toothpick.InjectConstructor

/**
 * Posts the job alert push about one new job; tapping it opens that job.
 */
@Singleton
@InjectConstructor
class SCSingleOfferNotificationUtil(
    private val application: Application,
    private val notificationHelper: NotificationHelper,
    private val listingIntents: ListingIntents
) {

    fun showNotification(alert: ListingAlert, notificationTransferObject: NotificationTransferObject) {
        val listingIntent = listingIntents.createListingFromNotificationIntent(alert.listingId, alert.alertId, notificationTransferObject)
        val stackBuilder = TaskStackBuilder.create(application).addNextIntentWithParentStack(listingIntent)
        // Example: alert 5 about listing 900 posts tag 5 with id 900. Listing 901 from the same
        // alert posts id 901 and shows beside it, while a repeat of listing 900 replaces the
        // first.
        val content = BigTextNotification(
            bigText = alert.message,
            contentTitle = alert.title,
            contentText = alert.message,
            contentIntent = notificationHelper.createPendingIntent(alert.alertId, stackBuilder),
            tag = alert.alertId,
            id = alert.listingId,
            withSound = true
        )
        notificationHelper.showNotification(content, CHANNEL_JOB_ALERTS, true)
    }

    private companion object {
        const val CHANNEL_JOB_ALERTS = "job_alerts"
    }
}
