/*
 * Reports one apply event to both reporters. Adobe gets an action named by the event, carrying a
 * copy of the Adobe map. Firebase gets apply_web_view_event, carrying the separate Firebase map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import apply.ApplyEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import analytics.AnalyticsEvent
import javax.inject.Inject

class ApplyTrackingCommand @Inject constructor(
    application: Application,
    private val applyEvent: ApplyEvent,
    private val abodeTrackData: Map<String, String>,
    private val firebaseTrackData: Map<String, String>
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Because a copy is passed, the constructor's read-only map stays unchanged, whatever the
        // reporter does with the map it receives.
        adobeAnalyticsReporter.trackAction(applyEvent.eventName, abodeTrackData.toMutableMap())
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            "apply_web_view_event",
            firebaseTrackData
        )
    }
}
