/*
 * Sends analytics events to Tealium through its reporter while the "tealiumTrackingEnabled" flag
 * is on. configure() initializes the reporter before the base class replays the stored state; the
 * flag only decides whether track() forwards events, so onEnabledChanged is empty.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter

class SCTealiumTracker(
    private val tealiumReporter: SCTealiumReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "tealiumTrackingEnabled") {

    override fun report(event: AnalyticsEvent) = event.trackTealium(tealiumReporter)

    override fun configure() {
        tealiumReporter.initialize()
        super.configure()
    }

    override fun onEnabledChanged(enabled: Boolean) {}
}
