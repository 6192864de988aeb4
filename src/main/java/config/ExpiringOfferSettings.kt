/*
 * Holds fixed values for saved-listing expiry reminders as one singleton: the day offsets, the
 * notification channel id and each reminder's title resource. reminderTitle(1) or reminderTitle(0)
 * gives the one-day title, while 3, or any other value above 1, gives the three-day title.
 */
package config

import app.resources4.StringResourceIds
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * When a saved listing is recalled before it expires: three days and one day before (the two
 * reminder titles there are), on the notification channel of expiring saved jobs.
 */
@Singleton
@InjectConstructor
class ExpiringOfferSettings {

    /** Days before the expiry, earliest reminder first. */
    val reminderDaysBeforeExpiry: List<Int> = listOf(3, 1)

    val notificationChannelId: String = "saved_jobs_expiring"

    /** The title of the reminder that comes [daysLeft] days before the expiry. */
    fun reminderTitle(daysLeft: Int): Int =
        if (daysLeft <= 1) StringResourceIds.notification_expiring_offer_in_1_day_title
        else StringResourceIds.notification_expiring_offer_in_3_days_title
}
