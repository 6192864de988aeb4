/*
 * Analytics event that reports a legacy apply confirmation, sending the caller's key-value track
 * data along with the action.
 */
package app.analytics.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class LegacyApplyConfirmedEvent(
    application: Application,
    private val trackData: Map<String, String>
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // toMutableMap builds a new map, so the reporter receives a mutable copy and trackData
        // itself is left as it was.
        val stateData = trackData.toMutableMap()
        adobeAnalyticsReporter.trackAction("Legacy TJ Apply Confirmed", stateData)
    }
}
