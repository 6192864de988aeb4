/*
 * track sends the search state name, read from a string resource, as a page view with no
 * parameters.
 */
package app.tracking3

import android.app.Application
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Page view of the search form.
 */
class SearchPageView(application: Application) : BaseTracking(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(application.getString(R.string.sc_tracking_state_search))
    }
}
