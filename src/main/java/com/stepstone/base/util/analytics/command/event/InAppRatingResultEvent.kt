/*
 * Sends a Firebase event named in_app_rating_result with one parameter of the same name. The
 * parameter maps the boolean outcome, true to "success" and false to "fail". Firebase is the only
 * reporter hook this class overrides.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import analytics.AnalyticsEvent

class InAppRatingResultEvent(
    application: Application,
    private val wasSuccessful: Boolean
) : AnalyticsEvent(application) {

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            eventName = "in_app_rating_result",
            parameters = mutableMapOf(
                "in_app_rating_result" to
                    if (wasSuccessful) "success"
                    else "fail"
            )
        )
    }
}
