/*
 * Reports a tap on the "maybe later" button of the notification permission prompt as the Adobe
 * Analytics action "Maybe Later Button Click", with no context data.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking.AnalyticsEvent

@InjectConstructor
class LaterNotificationPermissionButtonClickEvent(application: Application) :
    AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Maybe Later Button Click")
    }
}
