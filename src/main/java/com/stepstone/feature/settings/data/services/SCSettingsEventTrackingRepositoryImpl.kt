/*
 * Turns settings actions (country change, share, rate and the analytics opt-in or opt-out) into
 * named events and passes them to the tracker manager. Every public method delegates to
 * trackEvent, which asks the event factory to build the event from a name and a parameter map and
 * sends the result right away.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory
import javax.inject.Singleton
import settingstracking.SettingsEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
internal class SCSettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SCSettingsEventFactory
) : SettingsEventTrackingRepository {

    /**
     * With no params the factory receives an empty map, so the country change event carries only
     * its name.
     */
    private fun trackEvent(eventName: String, params: Map<String, String> = mutableMapOf()) {
        trackerManager.track(settingsEventFactory.createTrackEvent(eventName, params))
    }

    override fun trackCountryChanged() = trackEvent("Country changed")
    override fun trackShare() = trackEvent("Share", mapOf("share.event" to "1"))
    override fun trackRate() = trackEvent("Rate", mapOf("rate.event" to "1"))

    /**
     * Unlike the overrides above, the opt-in and opt-out methods are not part of
     * SettingsEventTrackingRepository, so callers need the concrete class to reach them.
     */
    fun trackOptInTracking() =
        trackEvent("Opt in tracking", mapOf("event.optintracking" to "1"))

    fun trackOptOutTracking() =
        trackEvent("Opt out tracking", mapOf("event.optouttracking" to "1"))
}
