/*
 * Forwards a caller-chosen action name and parameter map to the Adobe reporter as one action,
 * adding no keys of its own.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class ActionTrackEvent(
        application: Application,
        private val actionName: String,
        private val trackData: Map<String, String>
): AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // toMutableMap hands the reporter a new mutable copy, so the stored trackData map itself
        // is never passed on.
        adobeAnalyticsReporter.trackAction(actionName, trackData.toMutableMap())
    }
}
