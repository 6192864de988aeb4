/*
 * Notification content with its own expanded title and a list of lines, on top of the shared
 * NotificationContent fields.
 */
package app.notification

import android.app.PendingIntent

/**
 * Unlike BigTextNotification, both intents must be passed, though null is allowed; the title and
 * lines default to empty.
 */
class InboxStyleNotification(
        val bigContentTitle: CharSequence = "",
        val inboxLines: List<CharSequence> = emptyList(),
        contentTitle: CharSequence,
        contentText: CharSequence,
        contentIntent: PendingIntent?,
        summaryIntent: PendingIntent?,
        tag: String,
        id: String,
        actions: List<NotificationAction> = emptyList(),
        withSound: Boolean
) : NotificationContent(contentTitle, contentText, contentIntent, summaryIntent, tag, id, actions, withSound)
