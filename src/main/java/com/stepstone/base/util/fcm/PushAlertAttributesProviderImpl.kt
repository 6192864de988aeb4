/*
 * Maps a push payload's string map to typed alert attributes. Plain fields are read when the
 * object is constructed. Both titles are localized lazily through the title provider on first
 * access, and the result is then kept.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderImpl(
    alertAttrs: Map<String, String>,
    pushNotificationTitleProvider: PushNotificationTitleProvider
) : PushAlertAttributes {

    /**
     * A missing or non-numeric value becomes null. For example, "3" gives 3 and "three" gives
     * null, so the alert is then not high priority.
     */
    override val offersCount = alertAttrs["offersCount"]?.let(String::toIntOrNull)
    /**
     * Construction fails here if alertID is absent. Fields declared above it have already been
     * read by then.
     */
    override val alertId: String = alertAttrs["alertID"] ?: throw IllegalArgumentException("Alert id can't be null")
    override val listingId: String? = alertAttrs["listingID"]
    override val campaignId: String? = alertAttrs["campaignID"]
    override val alertTitle by lazy { pushNotificationTitleProvider.localizeAlertMessage(alertAttrs["alertTitle"]) }
    override val localizedTitle by lazy {
        pushNotificationTitleProvider.localizeTitle(
            alertAttrs["title-loc-key"],
            alertAttrs["title-loc-args"]
        )
    }

    companion object
}
