/*
 * Reports the forgotten-password screen as a page view in its site section, resolving the state
 * name and section name from string resources on each track call.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.resources4.StringResourceIds
import tracking.AnalyticsEvent

/**
 * "Forgot password" screen tracking
 */
class SCRetrievePasswordPageView @Inject constructor(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackStateName = application.getString(StringResourceIds.sc_tracking_state_forgotten_password)
        val siteSection = application.getString(StringResourceIds.sc_tracking_parameter_value_section_forgotten_password)
        // Sent without an extra data map, like the other single-screen page views.
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection)
    }
}
