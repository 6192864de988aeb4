/*
 * Logs a Firebase event under the fixed name apply_web_view_event, with the constructor's map as
 * its parameters. Only the Firebase hook of AnalyticsEvent is overridden here.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import analytics.AnalyticsEvent
import javax.inject.Inject

class ApplyFirebaseTrackingCommand @Inject constructor(
    application: Application,
    private val firebaseTrackData: Map<String, String> = mutableMapOf()
) : AnalyticsEvent(application) {

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The map goes to the reporter as it is, not as a copy. By default it is empty.
        firebaseAnalyticsReporter.logEventWithParameters(
            "apply_web_view_event",
            firebaseTrackData
        )
    }

}
