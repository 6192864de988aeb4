/*
 * Reports the Adobe action "Push Notification Permission Popup" through the reporter's name-only
 * overload, so no parameter map is sent.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import toothpick.InjectConstructor

/**
 * Toothpick can build this event from the Application in its scope.
 */
@InjectConstructor
class ShowNotificationPermissionPopupEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Push Notification Permission Popup")
    }
}
