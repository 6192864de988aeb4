/*
 * Connects AdobeAnalyticsReporter to the SCTracker base. Events are tracked through the reporter
 * and the enabled switch turns reporter tracking on or off. Activity resume and pause collect
 * lifecycle data and flush the queue, but only while the tracker is enabled.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class AdobeAnalyticsTracker(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "adobeTrackingEnabled") {

    override fun configure() {
        // Keep this call ahead of super.configure() so that the reporter is configured before any
        // base setup runs.
        adobeAnalyticsReporter.configure()
        super.configure()
    }

    override fun report(event: AnalyticsEvent) = event.track(adobeAnalyticsReporter)

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) adobeAnalyticsReporter.enableTracking() else adobeAnalyticsReporter.disableTracking()
    }

    override fun onActivityResumed(activity: Activity) {
        if (isEnabled) adobeAnalyticsReporter.collectLifecycleData(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (isEnabled) adobeAnalyticsReporter.flushQueue()
    }
}
