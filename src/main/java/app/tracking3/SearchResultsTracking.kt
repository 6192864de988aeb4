/*
 * Reports the default search results page view in the search results section. It adds the entry
 * source and a tracking code read from an optional deep link. The parameters go into a
 * LinkedHashMap, which keeps them in the order they were inserted.
 */
package app.tracking3

import android.app.Application
import android.net.Uri
import app.analytics.AnalyticsEvent
import app.extensions.getQueryParamIgnoreCase
import app.extensions.putIfNotBlank
import app.resources4.R
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SearchResultsTracking(
    application: Application,
    private val appEntranceSource: String?,
    private val deepLinkData: Uri?
) : AnalyticsEvent(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = LinkedHashMap<String, String>()
        params.putIfNotBlank("app.entrysource", appEntranceSource)
        // With no deep link the run block is skipped and null is passed, so this key is handed to
        // putIfNotBlank with no value.
        params.putIfNotBlank("tracking.code", deepLinkData?.run{ getTrackingCode(this@run)})
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(R.string.sc_tracking_state_search_results_default),
            application.getString(R.string.sc_tracking_parameter_value_section_search_results), params
        )
    }

    /**
     * Reads the cid query parameter through getQueryParamIgnoreCase.
     */
    private fun getTrackingCode(data: Uri) =
        data.getQueryParamIgnoreCase("cid")

}
