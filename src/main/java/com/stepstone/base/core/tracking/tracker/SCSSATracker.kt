/*
 * Sends analytics events to the SSA reporter while the "ssaTrackingEnabled" flag is on.
 * configure() initializes the reporter whatever the flag says, and the flag only gates track(), so
 * onEnabledChanged has nothing to do.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCSSAReporter

class SCSSATracker(
    private val eventReporter: SCSSAReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "ssaTrackingEnabled") {

    override fun report(event: AnalyticsEvent) = event.trackEvent(eventReporter)

    override fun configure() {
        eventReporter.initialize()
        super.configure()
    }

    override fun onEnabledChanged(enabled: Boolean) {}
}
