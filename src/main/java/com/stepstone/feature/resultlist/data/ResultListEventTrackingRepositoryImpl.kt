/*
 * Forwards each result-list action to the tracker manager as a track event. The event factory
 * builds each event from a fixed action name. Only showResults adds a parameter, the button type.
 */
package com.stepstone.feature.resultlist.data

import app.resultlist.actions.ResultListActions
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import toothpick.InjectConstructor

/**
 * Implementation of the ResultListActions that uses the SCTrackerManager as a backend.
 */
@InjectConstructor
class ResultListEventTrackingRepositoryImpl(
        private val eventFactory: SCEventFactory,
        private val trackerManager: SCTrackerManager

) : ResultListActions {

    override fun openFilters() {
        trackEvent("Where Result List Click")
    }

    override fun openSort() {
        trackEvent("Show Salary Click")
    }

    override fun clearFilters() {
        trackEvent("What Result List Click")
    }

    override fun showResults(quickFilterType: QuickFilterType) {
        // The value joins a prefix with the filter's section id, so trackSectionId 3 gives
        // horizontalFacet_3.
        trackEvent("Quick Filter click", mapOf("page.buttontype" to "horizontalFacet_${quickFilterType.trackSectionId}"))
    }

    override fun refresh() {
        trackEvent("Recent Search Result List Click")
    }

    private fun trackEvent(actionType: String, eventParams: Map<String, String> = mutableMapOf()) {
        // Both default and given parameters are copied into a new mutable map, so the caller's map
        // is never the one handed to the factory.
        trackerManager.track(eventFactory.createTrackEvent(actionType, eventParams.toMutableMap()))
    }

    companion object
}
