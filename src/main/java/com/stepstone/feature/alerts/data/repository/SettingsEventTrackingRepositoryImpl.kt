/*
 * Turns the two AlertRefreshCallback outcomes into analytics events. Each callback picks a fixed
 * label, optionally with extra dimensions. trackEvent then has settingsEventFactory build the
 * event and hands it to trackerManager to send.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory
import alerts.AlertRefreshCallback
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SettingsEventFactory,
) : AlertRefreshCallback {

    /**
     * Dimensions default to an empty map, so a caller that passes only a label sends an event with
     * no extra dimensions.
     */
    private fun trackEvent(label: String, dimensions: Map<String, String> = mutableMapOf()) {
        val event = settingsEventFactory.createEvent(label, dimensions)
        trackerManager.track(event)
    }

    override fun onRetry() {
        // A retry also attaches one dimension to the event, with the value "1".
        trackEvent(
            label = LABEL_CLICK_TOOGLE_ALERT_SETTINGS_PERMISSION_REQUEST,
            dimensions = mapOf(Pair("event.recentsearchnotificationdisabled", "1")),
        )
    }

    override fun onCancel() {
        trackEvent(label = LABEL_CLICK_OPEN_NOTIFICATION_MANAGEMENT_EMAIL)
    }

    companion object {
        private const val LABEL_CLICK_TOOGLE_ALERT_SETTINGS_PERMISSION_REQUEST = "Recent Search Notification Disabled"
        private const val LABEL_CLICK_OPEN_NOTIFICATION_MANAGEMENT_EMAIL = "Open Notification Management Email"
    }
}
