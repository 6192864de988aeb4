/*
 * Reports a page view of the applied jobs state, inside the saved jobs section, to Adobe
 * Analytics. The parameters are the entry source when there is one and the applied jobs count.
 * Both names come from the application's string resources.
 */
package app.tracking3

import android.app.Application
import app.analytics.AnalyticsEvent
import app.extensions.putIfNotNull
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class AppliedJobsTracking(
    application: Application,
    private val appEntranceSource: String?,
    private val appliedJobsCount: Long
) : AnalyticsEvent(application) {

    /**
     * Resolved once, on first use, while the state name below is read again on every access.
     */
    private val sectionLabel by lazy { this.application.getString(R.string.sc_tracking_parameter_value_section_saved_jobs) }

    private val stateName: String
        get() = application.getString(R.string.sc_tracking_state_applied_jobs)

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(stateName, sectionLabel, trackingParams)
    }

    /**
     * A new map on each access: the entry source goes through putIfNotNull, and the count is
     * always added, so a count of 3 is sent as "3".
     */
    private val trackingParams: MutableMap<String, String>
        get() {
            val map = HashMap<String, String>()
            map.putIfNotNull("app.entrysource", appEntranceSource)
            map["appliedjobs.number"] = appliedJobsCount.toString()
            return map
        }
}
