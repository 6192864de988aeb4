/*
 * Value type for one notification action: an optional intent, an icon resource number and a title,
 * each with a default.
 */
package app.notification

import android.app.PendingIntent

data class NotificationAction(
        val actionPendingIntent: PendingIntent? = null,
        val actionIcon: Int = 0,
        val actionTitle: CharSequence = ""
) {

    /**
     * Prints the fields under the name SCNotificationAction.
     */
    override fun toString(): String =
            "SCNotificationAction(actionPendingIntent=$actionPendingIntent, actionIcon=$actionIcon, actionTitle=$actionTitle)"
}
