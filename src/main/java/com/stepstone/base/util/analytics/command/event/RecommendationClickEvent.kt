/*
 * Reports a click on a recommended listing by sending SCSSAReporter a single event with the
 * listing id and its position. The event uses RECOMMENDATIONS_DISPLAYED, the same type
 * RecommendationEvent sends for listing details.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import ssa.EventType
import tracking.AnalyticsEvent

class RecommendationClickEvent(
    application: Application,
    private val listingServerId: String,
    private val clickedPosition: Int
) : AnalyticsEvent(application) {

    /**
     * The clicked position is sent as the loaded position as well.
     */
    override fun trackEvent(eventReporter: SCSSAReporter) {
        eventReporter.sendEventWithPositions(
            eventType = EventType.RECOMMENDATIONS_DISPLAYED,
            listingId = listingServerId,
            clickedPosition = clickedPosition,
            loadedPosition = clickedPosition
        )
    }

}
