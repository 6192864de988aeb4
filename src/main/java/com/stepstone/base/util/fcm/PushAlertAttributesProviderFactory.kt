/*
 * Builds a PushAlertAttributes from a raw push data map, sharing the injected title provider.
 * Creation throws IllegalArgumentException when the map lacks alertID.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderFactory(
    private val pushNotificationTitleProvider: PushNotificationTitleProvider
) {

    fun createAttributesProvider(attrs: Map<String, String>): PushAlertAttributes {

        return PushAlertAttributesProviderImpl(
            attrs,
            pushNotificationTitleProvider
        )
    }
}
