/*
 * Reports the Adobe action "Push Notification Sent" with a sent counter and a fixed sent-source
 * value for the one-week inactivity notification. Other notification events in this package send
 * the same action name, so only the source value tells them apart.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

class InactiveOneWeekNotificationSentEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Push Notification Sent",
            mutableMapOf(
                "notification.sent" to "1",
                "notification.sentsource" to "mobile_notifications_inactive-1week"
            )
        )
    }
}
