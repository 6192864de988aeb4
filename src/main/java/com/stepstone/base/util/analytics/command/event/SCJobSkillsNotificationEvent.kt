/*
 * Reports the Adobe action "Push Notification Sent" for the job-tips notification. It flags the
 * send with the key push.sent, not the notification.sent key that the other notification events in
 * this package use.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import analytics.AnalyticsEvent

/**
 * Toothpick can build this event from the Application in its scope.
 */
@InjectConstructor
class SCJobSkillsNotificationEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Push Notification Sent",
            mutableMapOf(
                "push.sent" to "1",
                "notification.sentsource" to "mobile_notifications_job-tips"
            )
        )
    }


    companion object
}
