/*
 * Reports that a recommendation list was shown, sending a fixed "Recommender Viewed" action with a
 * small data map to AdobeAnalyticsReporter and a page-specific event to SCSSAReporter. The
 * RecommenderSource given at construction picks which of two sendEvent variants runs, and both
 * pass the result counts and similar listing ids through unchanged.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import ssa.EventType
import tracking.AnalyticsEvent

class DiscoverRecommendationsEvent(
    application: Application,
    private val currentPage: String? = null,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommenderSource
) : AnalyticsEvent(application) {

    enum class RecommenderSource {
        ZERO_RESULTS,
        DISCOVER
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Recommender Viewed",
            trackData = buildAdobeData()
        )
    }

    /**
     * Both sources use the same sendEvent call with a null listingServerId; only the event type
     * and page constant differ: SEARCH with the zero-results page versus NONE with the discover
     * page.
     */
    override fun trackEvent(eventReporter: SCSSAReporter) {
        when (recommenderType) {
            RecommenderSource.ZERO_RESULTS -> sendZeroResults(eventReporter)
            RecommenderSource.DISCOVER -> sendDiscover(eventReporter)
        }
    }

    /**
     * The map always holds recommender.view; search.listposition is added only when currentPage is
     * non-null, so currentPage "3" gives "3_DiscoverTab".
     */
    private fun buildAdobeData(): MutableMap<String, String> {
        val mutableMutableMap = mutableMapOf(
            "recommender.view" to "1"
        )

        if (currentPage != null)
            mutableMutableMap["search.listposition"] = "${currentPage}_$DISCOVER_TAB"

        return mutableMutableMap
    }

    /**
     * Uses EventType.NONE, unlike the zero-results path, and ignores currentPage, which feeds only
     * the Adobe map.
     */
    private fun sendDiscover(eventReporter: SCSSAReporter) {
        eventReporter.sendEvent(
            eventType = EventType.NONE,
            listingServerId = null,
            currentPage = DISCOVER_PAGE_TYPE,
            currentPageSource = USER,
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds
        )
    }

    private fun sendZeroResults(eventReporter: SCSSAReporter) {
        eventReporter.sendEvent(
            eventType = EventType.SEARCH,
            listingServerId = null,
            currentPage = ZERO_RESULTS_PAGE_TYPE,
            currentPageSource = USER,
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds
        )
    }

    companion object {
        private const val ZERO_RESULTS_PAGE_TYPE = "mobileapp:zerosearchresults"
        private const val DISCOVER_PAGE_TYPE = "mobileapp:discover"
        private const val USER = "user"
        private const val DISCOVER_TAB = "DiscoverTab"
    }
}
