/*
 * Builds a fresh parameter map on each track call, offers the nullable entrance source through
 * putIfNotNull, and sends it with the viewed-jobs state name.
 */
package app.tracking3

import android.app.Application
import app.extensions.putIfNotNull
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Viewed jobs page view; the count is sent as a decimal string.
 */
class ViewedJobsPageView(
    application: Application,
    private val appEntranceSource: String?,
    private val viewedJobsCount: Long
) : BaseTracking(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = HashMap<String, String>()
        params.putIfNotNull("app.entrysource", appEntranceSource)
        // Always set, even for a count of 0, which is sent as "0"; for example, 12 is sent as
        // "12".
        params["viewedjobs.number"] = viewedJobsCount.toString()
        adobeAnalyticsReporter.trackPageView(application.getString(R.string.sc_tracking_state_viewed_jobs), params)
    }
}
