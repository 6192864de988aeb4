/*
 * Joins the page's data with the listing fields the event was built with. The remaining services
 * keep the base class's silent hooks.
 */
package analytics

import android.app.Application
import app.extensions.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking2.SearchAndListingTrackingInfo

/**
 * A named event sent from the listing's page (its data comes with it): Adobe gets the action with
 * the data and the listing's keys, Adjust counts it as a listing event with the listing's value.
 */
class ListingDataEvent(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val name: String,
    private val data: Map<String, String>,
    private val listingId: String,
    private val listingCountryCode: String?,
    private val jobCompanyId: Long?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val listingPerformance: Double?,
    private val listingCategory: String?
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // This is a copy, so the keys added below never change the map passed in. A page key with
        // one of the same names is overwritten.
        val trackData = data.toMutableMap()
        trackData["job.listingID"] = listingId
        trackData.putIfNotNull("job.country", listingCountryCode)
        trackData.putIfNotNull("job.companyID", jobCompanyId?.toString())
        trackData.putIfNotNull("job.category", listingCategory)
        // Only with tracking info are the listing source and recommender keys added.
        searchAndListingTrackingInfo?.let {
            trackData["listing.source"] = it.listingSource
            trackData.putIfNotNull("recommender.jobs", it.toTrackingString())
        }
        // The performance event is merged last, so its keys replace any of the same name set
        // above.
        trackData.putAll(
            serializedEventsHelper.newBuilder()
                .addPerformanceEvent256(listingPerformance, listingId)
                .build()
        )
        adobeAnalyticsReporter.trackAction(name, trackData)
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // Adjust gets the provider's listing token, the listing id and the performance. The page's
        // event name and data are left out.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.listingEventToken(), listingId, listingPerformance)
    }
}
