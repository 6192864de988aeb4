/*
 * Declares the notification layer: channel setup and per-channel enabled checks, posting big-text
 * or inbox-style notifications under a tag with optional sound, and group summaries. It also
 * covers clearing, alerts, formatting a title and optional description into Spanned text, and
 * creating PendingIntents.
 */
package app.search.input

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification

interface NotificationHelper {

    /**
     * Each of the five importance arguments can be overridden. By default the second is
     * IMPORTANCE_NONE, which Android treats as blocked, the fifth is IMPORTANCE_LOW and the rest
     * are IMPORTANCE_DEFAULT.
     */
    fun initNotificationChannels(importance1: Int = NotificationManager.IMPORTANCE_DEFAULT,
                                 importance2: Int = NotificationManager.IMPORTANCE_NONE,
                                 importance3: Int = NotificationManager.IMPORTANCE_DEFAULT,
                                 importance4: Int = NotificationManager.IMPORTANCE_DEFAULT,
                                 importance5: Int = NotificationManager.IMPORTANCE_LOW)

    fun isChannelEnabled(channelId: String): Boolean

    fun showNotification(content: BigTextNotification, tag: String, withSound: Boolean)

    fun showGroupNotification(content: InboxStyleNotification, tag: String, withSound: Boolean)

    fun areNotificationsEnabled(): Boolean

    fun clearNotifications()

    fun cancelAll()

    fun buildGroupNotification(notificationGroup: String): Notification

    fun showAlert(title: String, content: String)

    fun formatTitle(highlightedTitle: String, extraDescription: String?): Spanned?

    fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent

    fun createDefaultPendingIntent(): PendingIntent
}
