/*
 * Reports a tap on the allow button of the push permission prompt to Adobe Analytics as the action
 * "Push Permission Granted", with no context data.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking.AnalyticsEvent

@InjectConstructor
class AllowNotificationPermissionButtonClickEvent(application: Application) :
    AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Push Permission Granted")
    }
}
