/*
 * Reports that a job application was confirmed for one listing, to Adjust through trackAdjust and
 * to Adobe Analytics through track. The Adobe path builds a new parameter map on each call. It
 * sets a fixed KPI flag first, then adds the entries the serialized events helper builds from the
 * listing's serverId.
 */
package tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.model.Listing
import analytics.AnalyticsEvent

internal class ApplicationConfirmedEvent(application: Application,
                                         private val listing: Listing,
                                         private val serializedEventsHelper: SCSerializedEventsHelper,
                                         private val adjustEventValuesProvider: AdjustEventValuesProvider) : AnalyticsEvent(application) {

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // A null serverId is passed on as an empty string, the same fallback used for both
        // serialized events below.
        adjustReporter.trackListingEventOnce(adjustEventValuesProvider.applicationConfirmedEvent(), listing.serverId.orEmpty(), listing.listingPerformance)
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Application Confirmed", buildParams())
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.applicationconfirmedkpi"] = "1"
        addSerializedEvents(params)
        return params
    }

    private fun addSerializedEvents(params: MutableMap<String, String>) {
        val serializedEventsMap = serializedEventsHelper
                .newBuilder()
                .addEvent254(listing.serverId.orEmpty())
                .addEvent255(listing.serverId.orEmpty())
                .build()

        // putAll runs after the KPI flag is set, so a helper entry with the same key would replace
        // the flag.
        params.putAll(serializedEventsMap)
    }
}
