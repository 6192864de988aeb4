/*
 * Reports the saved jobs page view in the saved jobs section, with the entry source when there is
 * one and the saved jobs count. It has the same shape as AppliedJobsTracking but uses its own
 * state name and count key.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.extensions.putIfNotNull
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SavedJobsTracking(
    application: Application,
    private val appEntranceSource: String?,
    private val savedJobsCount: Long
) : AnalyticsEvent(application) {

    /**
     * Resolved lazily, only once, while the state name is looked up on every access.
     */
    private val sectionLabel by lazy { this.application.getString(R.string.sc_tracking_parameter_value_section_saved_jobs) }

    private val stateName: String
        get() = application.getString(R.string.sc_tracking_state_saved_jobs)

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(stateName, sectionLabel, trackingParams)
    }

    /**
     * A new map on each access; for example, a count of 12 is sent as "savedjobs.number" = "12".
     */
    private val trackingParams: MutableMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map.putIfNotNull("app.entrysource", appEntranceSource)
            map["savedjobs.number"] = savedJobsCount.toString()
            return map
        }
}
