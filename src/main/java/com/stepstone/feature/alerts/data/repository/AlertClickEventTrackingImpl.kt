/*
 * Turns the two callbacks of the alert toggle interface into analytics. Accepting tracks the email
 * alert menu click event and dismissing tracks the push alert menu click event, each freshly built
 * by the factory.
 */
package com.stepstone.feature.alerts.data.repository

import alerts.AlertToggleCallback
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertClickEventFactory
) : AlertToggleCallback {

    override fun onAccept() {
        trackerManager.track(alertEventFactory.createEmailMenuClickEvent())
    }

    override fun onDismiss() {
        trackerManager.track(alertEventFactory.createPushMenuClickEvent())
    }
}
