/*
 * Reports a home page view in the home section and adds the entry source as a parameter only when
 * there is one. It extends BaseTracking rather than AnalyticsEvent directly.
 */
package app.tracking3

import android.app.Application
import app.extensions.putIfNotNull
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class HomeTracking(
    application: Application,
    private val appEntranceSource: String?
) : BaseTracking(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The state goes first and the section second, so sectionLabel, despite its name, fills
        // the state slot with the home state string.
        adobeAnalyticsReporter.trackPageViewInSection(
            sectionLabel,
            application.getString(R.string.sc_tracking_parameter_value_section_home),
            trackingParams
        )
    }

    private val sectionLabel by lazy { this.application.getString(R.string.sc_tracking_state_home) }


    /**
     * Built anew on each access, so repeated track calls never share a map.
     */
    private val trackingParams: MutableMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map.putIfNotNull(
                "app.entrysource",
                appEntranceSource
            )
            return map
        }
}
