/*
 * Reports an "Applications" action for one listing to Adobe Analytics only, with no Adjust call.
 * The parameters hold a fixed KPI flag plus two serialized events, both built from the listing's
 * serverId, or from an empty string when it is null.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.model.Listing
import analytics.AnalyticsEvent

internal class ApplicationsEvent(application: Application,
                                 private val listing: Listing,
                                 private val serializedEventsHelper: SCSerializedEventsHelper) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Applications", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.applicationskpi"] = "1"
        addSerializedEvents(params)
        return params
    }

    private fun addSerializedEvents(params: MutableMap<String, String>) {
        val serializedEventsMap = serializedEventsHelper
                .newBuilder()
                .addEvent241(listing.serverId.orEmpty())
                .addEvent242(listing.serverId.orEmpty())
                .build()

        // These entries are merged last, so a helper entry that shares a key with the KPI flag
        // would overwrite it.
        params.putAll(serializedEventsMap)
    }
}
