/*
 * Describes the typed attributes of a push alert. An alert counts as high priority only when
 * offersCount is exactly 1.
 */
package com.stepstone.base.util.fcm

interface PushAlertAttributes {

    val alertId: String
    val alertTitle: String?
    val localizedTitle: String?
    val listingId: String?
    val campaignId: String?
    val offersCount: Int?

    fun isHighPriority(): Boolean = offersCount == 1
}
