/*
 * Builds and posts the expiring-offer reminder. The title is the settings' string for the given
 * number of days left, the body is made from the listing's title and company, and a tap opens the
 * listing on top of its parent stack.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import android.app.Application
import androidx.core.app.TaskStackBuilder
import app.navigation.ListingIntents
import app.notification.BigTextNotification
import app.search.input.NotificationHelper
import com.stepstone.base.db.model.ExpiringOffer
import config.ExpiringOfferSettings

/**
 * Posts the reminder that a saved listing expires soon; tapping it opens the listing.
 */
class SCExpiringOfferNotificationUtil(
    private val application: Application,
    private val expiringOfferSettings: ExpiringOfferSettings,
    private val notificationHelper: NotificationHelper,
    private val listingIntents: ListingIntents
) {

    fun showNotification(expiringOffer: ExpiringOffer, daysLeft: Int) {
        val channelId = expiringOfferSettings.notificationChannelId
        val tag = expiringOffer.key
        val stackBuilder = TaskStackBuilder.create(application)
            .addNextIntentWithParentStack(listingIntents.createListingIntent(expiringOffer.listingServerId))
        val title = application.getString(expiringOfferSettings.reminderTitle(daysLeft))
        // Null or blank parts are dropped: a title of "Cook" with a blank company gives "Cook",
        // and with both missing the text is empty.
        val text = listOfNotNull(
            expiringOffer.title?.takeIf { it.isNotBlank() },
            expiringOffer.companyName?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
        // The offer's key is passed as the pending intent's tag and as the notification id, and
        // the channel id is passed as the tag.
        val content = BigTextNotification(
            bigText = text,
            contentTitle = title,
            contentText = text,
            contentIntent = notificationHelper.createPendingIntent(tag, stackBuilder),
            tag = channelId,
            id = tag,
            withSound = false
        )
        notificationHelper.showNotification(content, channelId, false)
    }
}
