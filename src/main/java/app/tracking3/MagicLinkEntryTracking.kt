/*
 * Reports the magic link entry page view with no section and always tags the entry source as
 * magiclinkentry.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class MagicLinkEntryTracking(
    application: Application
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(stateName, trackingParams)
    }

    private val trackingParams: MutableMap<String, String>
        get() {
            // The entry source is a fixed value, not one passed in by a caller, and the map is new
            // on each access.
            val params = HashMap<String, String>()
            params["app.entrysource"] = "magiclinkentry"
            return params
        }

    private val stateName: String
        get() = application.getString(R.string.sc_tracking_state_magic_link_entry)
}
