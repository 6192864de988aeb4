/*
 * Builds the apply-click action from constructor data only. It sends a fixed click flag, then the
 * listing id, entry point and recommender string, each added through putIfNotNull, all under one
 * action name.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsEvent
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking2.SearchAndListingTrackingInfo

/**
 * The apply button of a listing was tapped; sends the listing, the screen it was opened from and
 * the search or recommendation that led to it.
 */
class SCApplyOnlineClickedEvent(
    application: Application,
    private val listing: Listing,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val entryPoint: SCScreenEntryPoint?
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf<String, String>()
        params["job.applyonlineclick"] = "1"
        params.putIfNotNull("job.listingID", listing.serverId)
        // The entry point's runtime class simple name is what gets sent, so renaming that class
        // changes the tracked value. A null entry point yields null here.
        params.putIfNotNull("job.entrypoint", entryPoint?.javaClass?.simpleName)
        params.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        adobeAnalyticsReporter.trackAction("Apply Online Clicked", params)
    }
}
