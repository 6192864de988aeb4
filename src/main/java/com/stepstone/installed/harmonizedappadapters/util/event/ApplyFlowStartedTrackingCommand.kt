/*
 * Reports the start of the apply flow to Adobe as the APPLY_FLOW_STARTED action. Before sending,
 * it adds a started KPI flag and helper-built entries for the listing id to the data map.
 * trackFirebase is not overridden here.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import apply.ApplyEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import analytics.AnalyticsEvent
import javax.inject.Inject

class ApplyFlowStartedTrackingCommand @Inject constructor(
    application: Application,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val abodeTrackData: MutableMap<String, String> = mutableMapOf(),
    private val listingId: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map is changed in place. With the empty default, a fresh map is filled; a passed-in
        // map keeps these entries after track returns.
        abodeTrackData["job.applicationstartedkpi"] = "1"
        mergeListingTrackData(abodeTrackData)
        adobeAnalyticsReporter.trackAction(ApplyEvent.APPLY_FLOW_STARTED.eventName, abodeTrackData)
    }

    private fun mergeListingTrackData(map: MutableMap<String, String>) {
        map.putAll(
            serializedEventsHelper.newBuilder()
                .addEvent251(listingId)
                .addEvent252(listingId)
                .build()
        )
    }
}
