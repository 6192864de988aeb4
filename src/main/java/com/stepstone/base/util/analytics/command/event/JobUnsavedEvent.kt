/*
 * Reports the Adobe action "Job Unsaved" for one listing. The action carries an unsave counter and
 * the listing ID. It adds the recommender string from the tracking info only when the event came
 * from the LastReported source.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.extensions.putIfNotNull
import app.search.tracking.EventSource
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import tracking2.SearchAndListingTrackingInfo

class JobUnsavedEvent(
    application: Application,
    private val listingServerId: String,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val trackingSource: EventSource
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Unsaved", buildUnsaveParams().toMutableMap())
    }

    private fun buildUnsaveParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.listingunsaveevent"] = "1"
        params["job.listingID"] = listingServerId

        // For any other source the recommender key is never written, even when tracking info is
        // present.
        if (trackingSource == EventSource.LastReported) {
            // A null tracking info yields a null value here, so it goes through putIfNotNull
            // rather than a plain write, because the map holds only non-null strings.
            params.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        }
        return params
    }
}
