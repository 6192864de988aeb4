/*
 * Reports recommendations shown next to a listing, and RecommenderScreen decides the labels on
 * both reporters. Apply confirmation sends a "Recommender Viewed" Adobe action and an
 * APPLY_CLICKED event, while listing details sends "Listing recommendations seen" and
 * RECOMMENDATIONS_DISPLAYED. Both Adobe paths send only recommender.view "1". Both SCSSAReporter
 * paths pass sourceListingId, the page source "listing", the result counts and the similar ids
 * unchanged, and differ only in event type and page name.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import ssa.EventType
import tracking.AnalyticsEvent

class RecommendationEvent(
    application: Application,
    private val sourceListingId: String,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommenderScreen
) : AnalyticsEvent(application) {

    /**
     * The caller picks one value, and through the two when blocks each value maps to exactly one
     * Adobe method and one SCSSAReporter method.
     */
    enum class RecommenderScreen {
        APPLY_CONFIRMATION_SCREEN,
        LISTING_DETAILS_SCREEN
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        when (recommenderType) {
            RecommenderScreen.APPLY_CONFIRMATION_SCREEN -> trackAdobeViewed(adobeAnalyticsReporter)
            RecommenderScreen.LISTING_DETAILS_SCREEN -> trackAdobeRecommendationsSeen(adobeAnalyticsReporter)
        }
    }

    override fun trackEvent(eventReporter: SCSSAReporter) {
        when (recommenderType) {
            RecommenderScreen.APPLY_CONFIRMATION_SCREEN -> sendApplyClicked(eventReporter)
            RecommenderScreen.LISTING_DETAILS_SCREEN -> sendRecommendationsDisplayed(eventReporter)
        }
    }

    /**
     * It uses the same data map as trackAdobeViewed, so in Adobe only the action name tells the
     * two screens apart.
     */
    private fun trackAdobeRecommendationsSeen(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Listing recommendations seen",
            trackData = mutableMapOf("recommender.view" to "1")
        )
    }

    private fun sendRecommendationsDisplayed(eventReporter: SCSSAReporter) {
        eventReporter.sendEvent(
            eventType = EventType.RECOMMENDATIONS_DISPLAYED,
            listingServerId = sourceListingId,
            currentPage = "mobileapp:listingdetails",
            currentPageSource = "listing",
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds
        )
    }

    private fun trackAdobeViewed(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Recommender Viewed",
            trackData = mutableMapOf("recommender.view" to "1")
        )
    }

    /**
     * Unlike DiscoverRecommendationsEvent, this sets the source listing id instead of null.
     */
    private fun sendApplyClicked(eventReporter: SCSSAReporter) {
        eventReporter.sendEvent(
            eventType = EventType.APPLY_CLICKED,
            listingServerId = sourceListingId,
            currentPage = "mobileapp:applyconfirmation",
            currentPageSource = "listing",
            numberOfResults = numberOfResults,
            numberOfResultsRequested = numberOfResultsRequested,
            similarListingIds = similarListingIds
        )
    }
}
