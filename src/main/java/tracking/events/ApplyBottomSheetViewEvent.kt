/*
 * Records the opening of the apply bottom sheet for one listing and sends it to four reporters:
 * Adjust, Adobe Analytics, Facebook and Firebase, each through its own override. Every reporter
 * gets the listing's serverId, with an empty string in place of null. The Adjust call, the
 * Facebook call and the first Firebase call use the "Once" variants keyed by that id. The
 * listing's performance value feeds the Facebook value, the Firebase value and a serialized Adobe
 * event, and it is left out of the Facebook and Firebase payloads when null.
 */
package tracking.events

import android.app.Application
import android.os.Bundle
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import analytics.AnalyticsEvent
import java.io.Serializable

internal class ApplyBottomSheetViewEvent(application: Application,
                                         private val listing: Listing,
                                         private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
                                         private val serializedEventsHelper: SCSerializedEventsHelper,
                                         private val adjustEventValuesProvider: AdjustEventValuesProvider) : AnalyticsEvent(application) {

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // Uses the application-started Adjust event value, which matches the applicationstartedkpi
        // flag set in the Adobe parameters.
        adjustReporter.trackListingEventOnce(adjustEventValuesProvider.applicationStartedEvent(), listing.serverId.orEmpty(), listing.listingPerformance)
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Apply Bottom Sheet View", buildParams())
    }

    override fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val facebookEventBundle = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.serverId.orEmpty())
            putString("fb_currency", "EUR")
            // The value is sent as the text of a Double, so a performance of 42 arrives as "42.0".
            listing.listingPerformance?.let { salary -> putString("value", salary.toDouble().toString()) }
            listing.jobCategory?.let { category -> putString("content_category", category) }
        }
        facebookAnalyticsReporter.logEventOnce("fb_mobile_initiated_checkout", listing.serverId.orEmpty(), facebookEventBundle)
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        val firebaseEvents = mutableMapOf<String, Serializable>()
        // The currency entry is only added together with a value, so without a performance value
        // the event is logged with an empty map.
        if (listing.listingPerformance != null) {
            firebaseEvents.putIfNotNull("value", listing.listingPerformance).putIfNotNull(
                "currency", "EUR"
            )
        }
        firebaseAnalyticsReporter.logEventOnce("apply_form_open", listing.serverId.orEmpty(), firebaseEvents)
        // Logged on every call, separately from the keyed event above.
        firebaseAnalyticsReporter.logEvent("Apply_Bottom_Sheet_View")
    }

    private fun buildParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applyType))
        params.putIfNotNull("job.state", listingTrackingParamsResolver.applyStatusLabel(listing.applyStatus))
        // integrationStatus goes in as it is, without passing through the resolver.
        params.putIfNotNull("job.atsiformtype", listing.integrationStatus)
        params["job.applicationstartedkpi"] = "1"
        addSerializedEvents(params)
        return params
    }

    private fun addSerializedEvents(params: MutableMap<String, String>) {
        val serializedEventsMap = serializedEventsHelper
                .newBuilder()
                .addEvent251(listing.serverId.orEmpty())
                .addEvent252(listing.serverId.orEmpty())
                .addPerformanceEvent256(listing.listingPerformance, listing.serverId.orEmpty())
                .build()

        // Merged after the fixed entries, so on a shared key the helper's value wins.
        params.putAll(serializedEventsMap)
    }
}
