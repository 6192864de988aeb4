/*
 * Reports the create-alert screen as a page view within its site section, adding the screen's
 * entrance source as extra data.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import app.extensions.putIfNotNull
import javax.inject.Inject
import app.resources4.StringResourceIds
import tracking.AnalyticsEvent

/**
 * "Create Alert" screen tracking
 */
class SCCreateAlertPageView @Inject constructor(
    application: Application,
    private val entranceSource: String
) : AnalyticsEvent(application) {

    /**
     * Starts a fresh map on every track call and puts the injected entrance source under the key
     * app.entrysource; the reporter gets this map as the page view's extra data.
     */
    private fun buildTrackData(): MutableMap<String, String> {
        val trackData = hashMapOf<String, String>()
        trackData.putIfNotNull("app.entrysource", entranceSource)
        return trackData
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        val trackStateName = application.getString(StringResourceIds.sc_tracking_state_create_alert)
        val siteSection = application.getString(StringResourceIds.sc_tracking_parameter_value_section_create_alert)
        adobeAnalyticsReporter.trackPageViewInSection(trackStateName, siteSection, trackData)
    }
}
