/*
 * Reports the user-registration screen as a page view, resolving its state name and site section
 * from string resources and passing both to the reporter.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.resources4.StringResourceIds
import tracking.AnalyticsEvent

class SCCreateAccountPageView @Inject constructor(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Both labels are looked up on each track call rather than stored.
        val trackStateName = application.getString(StringResourceIds.sc_tracking_state_user_registration)
        val siteSection = application.getString(StringResourceIds.sc_tracking_parameter_value_section_user_registration)
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection)
    }
}
