/*
 * Reports one of three filter-menu screens as a page view, choosing the state name from a source
 * string set beforehand. setSource has to be called before track, and without a known source
 * nothing is reported.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.resources4.StringResourceIds
import tracking.AnalyticsEvent

/**
 * All "Filters menu" screens tracking
 */
class SCFiltersMenuPageView @Inject constructor(application: Application) : AnalyticsEvent(application) {

    /**
     * Stays null until setSource runs; any value other than search_results, alert or home leaves
     * the state name null.
     */
    private var source: String? = null

    private fun getTrackingStateName(): String? {
        return when (source) {
            "search_results" -> application.getString(StringResourceIds.sc_tracking_state_filters_menu_search_refine)
            "alert" -> application.getString(StringResourceIds.sc_tracking_state_filters_menu_alert)
            "home" -> application.getString(StringResourceIds.sc_tracking_state_filters_menu_main)
            else -> null
        }
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // An empty map is sent, since no extra data is added for these screens.
        val trackData = hashMapOf<String, String>()
        getTrackingStateName()?.let {
            adobeAnalyticsReporter.trackPageView(it, trackData)
        }
    }

    /**
     * @param source - "home" or "search_results" or "alert"
     */
    fun setSource(source: String?) {
        this.source = source
    }
}
