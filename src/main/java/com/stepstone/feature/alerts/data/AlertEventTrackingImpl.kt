/*
 * Reports alert deletion to analytics: onStart tracks a delete-email-alert event and onStop tracks
 * a delete-push-alert event, each built by the factory and passed to the tracker manager.
 */
package com.stepstone.feature.alerts.data

import alerts.AlertDeleteCallback
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertEventFactory
) : AlertDeleteCallback {
    override fun onStart() {
        alertEventFactory.createDeleteEmailAlertEvent().let(trackerManager::track)
    }

    override fun onStop() {
        alertEventFactory.createDeletePushAlertEvent().let(trackerManager::track)
    }
}
