/*
 * Records a failed login as an Adobe action whose data map carries a constant failure flag of "1"
 * and the caller's failure type string, passed unchanged.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class LoginFailedEvent(
    application: Application,
    private val failureType: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Login Failed",
            trackData = mutableMapOf(
                "user.loginfailureevent" to "1",
                "user.loginfailuretype" to failureType
            )
        )
    }
}
