/*
 * Reports the end of the apply flow. Adobe gets the APPLY_FLOW_ENDED action, with a confirmation
 * KPI flag and helper-built entries for the listing id added to the Adobe map. Firebase gets
 * apply_web_view_event with its own map, unchanged.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import apply.ApplyEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import analytics.AnalyticsEvent
import javax.inject.Inject

class ApplyFlowEndedTrackingCommand @Inject constructor(
    application: Application,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val abodeTrackData: MutableMap<String, String>,
    private val firebaseTrackData: Map<String, String>,
    private val listingId: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // This writes into the constructor's map itself. The caller's map therefore keeps these
        // entries, and calling track again sets the same keys again.
        abodeTrackData["job.applicationconfirmedkpi"] = "1"
        mergeListingTrackData(abodeTrackData)
        adobeAnalyticsReporter.trackAction(ApplyEvent.APPLY_FLOW_ENDED.eventName, abodeTrackData)
    }

    private fun mergeListingTrackData(map: MutableMap<String, String>) {
        // putAll replaces existing values, so any helper-built key that matches one already in the
        // map overwrites the caller's value.
        map.putAll(
            serializedEventsHelper.newBuilder()
                .addEvent254(listingId)
                .addEvent255(listingId)
                .build()
        )
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            "apply_web_view_event",
            firebaseTrackData
        )
    }
}
