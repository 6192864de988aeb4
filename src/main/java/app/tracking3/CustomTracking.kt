/*
 * Reports a page view whose state name, site section and data the caller supplies, so a screen can
 * be tracked without its own class.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class CustomTracking(
    application: Application,
    private val trackStateName: String,
    private val siteSection: String,
    private val trackData: Map<String, String>
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The reporter takes a MutableMap, so the data is copied into a new map and the caller's
        // map is left alone.
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection, trackData.toMutableMap())
    }
}
