/*
 * Sends an analytics page view for each alert editor action, built by the page view factory and
 * passed to the tracker manager. Clearing the selection tracks the edit alert view, opening tracks
 * the app entrance view with a possibly null id, deleting tracks the alert view for that id, and
 * refreshing tracks the notification settings state.
 */
package com.stepstone.feature.alerts.data.repository

import alerts.AlertEditor
import app.resources4.StringResourceIds
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: AlertPageViewFactory
) : AlertEditor {

    override fun clearSelection() {
        trackerManager.track(pageViewFactory.createEditAlertPageView())
    }

    override fun openAlert(alertId: String?) {
        trackerManager.track(pageViewFactory.createAppEntrancePageView(alertId))
    }

    override fun deleteAlert(alertId: String) {
        trackerManager.track(pageViewFactory.createAlertPageView(alertId))
    }

    override fun refresh() {
        trackerManager.track(pageViewFactory.createPageView(StringResourceIds.sc_tracking_state_notification_settings))
    }
}
