/*
 * Reports that another page of results was loaded and labels it by SearchMode. Both reporters
 * branch on the same resultListScreenType: Adobe gets a "More Results" action whose list position
 * suffix names the screen, and SCSSAReporter gets the loaded listing ids with an event type and
 * search event type chosen for that mode.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.search.tracking.SearchMode
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import ssa.EventType
import ssa.SearchEventType
import tracking.AnalyticsEvent

class MoreResultsEvent(
    application: Application,
    private val loadedPagePosition: Int,
    private val listingIds: Array<String>,
    private val resultListScreenType: SearchMode
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        when (resultListScreenType) {
            SearchMode.SEARCH -> trackAdobeSearch(adobeAnalyticsReporter)
            SearchMode.DISCOVER -> trackAdobeDiscover(adobeAnalyticsReporter)
        }
    }

    /**
     * SEARCH pairs EventType.SEARCH with SEARCH_VIEW, while DISCOVER pairs EventType.NONE with
     * RECOMMENDER_LISTINGS_DISPLAYED; listingIds is passed as given.
     */
    override fun trackEvent(eventReporter: SCSSAReporter) {
        when (resultListScreenType) {
            SearchMode.SEARCH -> {
                eventReporter.sendEventWithListingIds(
                    eventType = EventType.SEARCH,
                    searchEventType = SearchEventType.SEARCH_VIEW,
                    listingIds = listingIds
                )
            }
            SearchMode.DISCOVER -> {
                eventReporter.sendEventWithListingIds(
                    eventType = EventType.NONE,
                    searchEventType = SearchEventType.RECOMMENDER_LISTINGS_DISPLAYED,
                    listingIds = listingIds
                )
            }
        }
    }

    /**
     * For loadedPagePosition 2 this sends search.listposition "2_DiscoverTab"; the search variant
     * differs only in its suffix and gives "2_resultList".
     */
    private fun trackAdobeDiscover(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "More Results",
            trackData = mutableMapOf(
                "search.listposition" to "${loadedPagePosition}_$DISCOVER_TAB"
            )
        )
    }

    private fun trackAdobeSearch(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "More Results",
            trackData = mutableMapOf(
                "search.listposition" to "${loadedPagePosition}_$DEFAULT_RESULT_LIST_POSITION"
            )
        )
    }

    companion object {
        private const val DISCOVER_TAB = "DiscoverTab"
        /**
         * This is the suffix for the search result list, paired with DISCOVER_TAB so that both
         * screens share one position key.
         */
        private const val DEFAULT_RESULT_LIST_POSITION = "resultList"
    }
}
