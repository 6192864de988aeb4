package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent

/**
 * Shares the action name "Push Notification Sent" with the other notification events. The
 * sentsource value is the only distinguishing field.
 */
class OnboardingInactive24hNotificationSentEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Push Notification Sent",
            mutableMapOf(
                "notification.sent" to "1",
                "notification.sentsource" to "mobile_notifications_inactive-24h-onboarding"
            )
        )
    }
}
