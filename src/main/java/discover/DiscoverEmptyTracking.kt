/*
 * Reports an Adobe Analytics action named for an empty Discover tab.
 */
package discover

import android.app.Application

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import tracking.AnalyticsEvent

import java.util.LinkedHashMap

class DiscoverEmptyTracking(application: Application) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The data map is empty, so the action carries no extra fields.
        adobeAnalyticsReporter.trackAction(
            actionName = "Discover Tab empty",
            trackData = LinkedHashMap()
        )
    }
}
