/*
 * Reports the company hub page view through the Adobe Analytics reporter passed to track.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview

import android.app.Application
import app.analytics.AnalyticsEvent
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class SCCompanyHubPageView @Inject constructor(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The first argument is the page state and the second the section, both read from the
        // Application each time track runs.
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(R.string.sc_tracking_state_company_hub),
            application.getString(R.string.sc_tracking_parameter_value_section_company_hub)
        )
    }
}
