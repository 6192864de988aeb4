/*
 * Notification content that adds one long body text to the shared title, text, intents, tag, id,
 * actions and sound flag.
 */
package app.notification

import android.app.PendingIntent

/**
 * bigText defaults to empty, and all other arguments pass unchanged to NotificationContent.
 */
class BigTextNotification(
        private val bigText: CharSequence = "",
        contentTitle: CharSequence,
        contentText: CharSequence,
        contentIntent: PendingIntent? = null,
        summaryIntent: PendingIntent? = null,
        tag: String,
        id: String,
        actions: List<NotificationAction> = emptyList(),
        withSound: Boolean
) : NotificationContent(contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound)
