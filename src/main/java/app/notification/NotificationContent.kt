/*
 * Base holder for the fields every notification kind shares; subclasses pass their arguments
 * straight through. tag and id are required, actions default to empty and sound is off.
 */
package app.notification

import android.app.PendingIntent

open class NotificationContent(
        val contentTitle: CharSequence = "",
        val contentText: CharSequence = "",
        val contentIntent: PendingIntent? = null,
        val summaryIntent: PendingIntent? = null,
        val tag: String,
        val id: String,
        val actions: List<NotificationAction> = emptyList(),
        val withSound: Boolean = false // Default no sound
)
