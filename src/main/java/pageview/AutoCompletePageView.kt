/*
 * Analytics event that reports one page view, whose state string depends on the autocomplete type.
 */
package pageview

import android.app.Application
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.domain.model.SCAutoCompleteType
import tracking.AnalyticsEvent

/**
 * Page view of an autocomplete screen: the where-screen for the location types, the what-screen
 * for all others.
 */
class AutoCompletePageView(
    application: Application,
    private val componentType: SCAutoCompleteType
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The four location types map to the where-state; every other type, including any added
        // later, falls to the what-state.
        val state = when (componentType) {
            SCAutoCompleteType.Where,
            SCAutoCompleteType.SearchBarWhere,
            SCAutoCompleteType.LocationsList,
            SCAutoCompleteType.SearchBarLocationsList -> StringResourceIds.sc_tracking_state_auto_suggest_where
            else -> StringResourceIds.sc_tracking_state_auto_suggest_what
        }
        // No extra data is sent with this page view; the map is empty.
        adobeAnalyticsReporter.trackPageView(application.getString(state), mutableMapOf())
    }
}
