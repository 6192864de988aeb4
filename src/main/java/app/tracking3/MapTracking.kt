/*
 * Reports the map page view in the map section through the reporter overload that takes no
 * parameters. Both names come from string resources each time track runs.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class MapTracking(
    application: Application
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(R.string.sc_tracking_state_map),
            application.getString(R.string.sc_tracking_parameter_value_section_map)
        )
    }
}
