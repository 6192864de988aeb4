/*
 * Analytics event whose track builds a key-value map from the optional constructor values. It then
 * reports one page view with the job details state.
 */
package pageview

import android.app.Application
import app.extensions.putIfNotNull
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent
import tracking2.SearchAndListingTrackingInfo

/**
 * Page view of the listing screen, with the source the app was entered from, the tracking code
 * and where the listing was found.
 */
class EventTrackingRepository(
    application: Application,
    private val appEntranceSource: String?,
    private val trackingCode: String?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The keys are the names the analytics side receives, so renaming one changes what is
        // reported.
        val trackData = mutableMapOf<String, String>()
        trackData.putIfNotNull("app.entrance", appEntranceSource)
        trackData.putIfNotNull("tracking.code", trackingCode)
        // listing.source is always set when tracking info exists, whereas recommender.jobs goes
        // through putIfNotNull with toTrackingString's result.
        searchAndListingTrackingInfo?.let {
            trackData["listing.source"] = it.listingSource
            trackData.putIfNotNull("recommender.jobs", it.toTrackingString())
        }
        adobeAnalyticsReporter.trackPageView(
            application.getString(StringResourceIds.sc_tracking_state_job_details_default),
            trackData
        )
    }
}
