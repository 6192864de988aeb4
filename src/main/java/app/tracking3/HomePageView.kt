/*
 * track reports the home state within the home section; both strings are resolved from resources
 * through the application inherited from BaseTracking.
 */
package app.tracking3

import android.app.Application
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Home page view, with no entry source.
 */
class HomePageView(application: Application) : BaseTracking(application) {

    /**
     * Uses trackPageViewInSection, unlike the other page views shown, so a section value is sent
     * along with the state.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(R.string.sc_tracking_state_home),
            application.getString(R.string.sc_tracking_parameter_value_section_home)
        )
    }
}
