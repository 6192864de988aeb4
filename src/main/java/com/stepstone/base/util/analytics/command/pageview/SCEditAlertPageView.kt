/*
 * Reports the edit-alert screen as a page view in its site section, with both labels coming from
 * string resources.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.resources4.StringResourceIds
import tracking.AnalyticsEvent

/**
 * "Edit Alert" screen tracking
 */
class SCEditAlertPageView @Inject constructor(
    application: Application
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackStateName = application.getString(StringResourceIds.sc_tracking_state_edit_alert)
        val siteSection = application.getString(StringResourceIds.sc_tracking_parameter_value_section_edit_alert)
        // Uses the two-argument overload, unlike the create-alert page view, so no extra map is
        // sent.
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection)
    }
}
