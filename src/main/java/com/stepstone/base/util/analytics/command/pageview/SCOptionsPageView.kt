/*
 * Reports the options screen as a page view in its site section, with both labels read from string
 * resources; unlike its neighbours it extends BaseTracking rather than AnalyticsEvent.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.tracking3.BaseTracking
import app.resources4.StringResourceIds

/**
 * "Options" screen tracking
 */
class SCOptionsPageView @Inject constructor(application: Application) : BaseTracking(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackStateName = application.getString(StringResourceIds.sc_tracking_state_options)
        val siteSection = application.getString(StringResourceIds.sc_tracking_parameter_value_section_options)
        // No extra tracking data is passed here.
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection)
    }
}
