/*
 * Reports an alert to analytics. Each call has the factory build a fresh tracking event from the
 * alert entity and passes that event to the tracker manager.
 */
package com.stepstone.feature.alerts.data.analytics.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory
import toothpick.InjectConstructor
import entity.AlertEntity

@InjectConstructor
class EmailAlertTracker(
    private val trackerManager: SCTrackerManager,
    private val alertTrackingEventFactory: AlertTrackingEventFactory
) {

    fun track(model: AlertEntity) {
        val event = alertTrackingEventFactory.create(model)
        trackerManager.track(event)
    }
}
