/*
 * Records a logout to both Adobe and Firebase analytics, each with its own key names and map
 * shape. The logout type reaches only Adobe, while the journey point goes to both but is handled
 * differently when null.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.extensions.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking.AnalyticsEvent

class LogoutEvent(
    application: Application,
    private val logoutType: String,
    private val userJourneyPoint: String?
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val data = mutableMapOf(
            "user.logoutevent" to "1",
            "user.logouttype" to logoutType
        )

        // putIfNotNull is used only here, so a null journey point leaves user.journeypoint out of
        // the Adobe map entirely.
        data.putIfNotNull("user.journeypoint", userJourneyPoint)

        adobeAnalyticsReporter.trackAction(
            actionName = "Log Out",
            trackData = data
        )
    }

    /**
     * Unlike the Adobe map, this map keeps the key, empty when userJourneyPoint is null.
     */
    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            eventName = "log_out",
            parameters = mapOf(
                "user_journey_moment" to userJourneyPoint.orEmpty()
            )
        )
    }
}
