/*
 * Reports sending a listing to Adjust and Adobe. Adjust always gets the send-listing token plus
 * the listing event for this listing ID. Adobe gets a "Send" action whose map combines fixed send
 * keys, optional tracking, country and company values, and serialized listing params from an
 * injected helper. Both helpers are lateinit and filled by ServiceLocator in init, so both hooks
 * rely on injection having finished at construction.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.extensions.putIfNotNull
import injection.ServiceLocator
import analytics.AnalyticsEvent
import tracking2.SearchAndListingTrackingInfo
import javax.inject.Inject

/**
 * searchAndListingTrackingInfo and listingPerformance default to null; the tracking keys are then
 * skipped and a null performance is passed to Adjust and the serialized helper.
 */
class SCSendListingEvent(
        application: Application,
        private val listingServerId: String,
        private val listingCountryCode: String?,
        private val jobCompanyId: Long?,
        private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
        private val listingPerformance: Double? = null
) : AnalyticsEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Fills both lateinit fields at construction; a hook that runs without them throws
        // UninitializedPropertyAccessException.
        ServiceLocator.inject(this)
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.sendListingToken())

        // Unlike the job-saved event, this class has no source, so the listing event is sent on
        // every send.
        adjustReporter.trackListingEventOnce(
            adjustEventValuesProvider.listingEventToken(),
            listingServerId,
            listingPerformance
        )
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Send", buildSendParams().toMutableMap())
    }

    private fun buildSendParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.sendtofriendevent"] = "1"
        params["job.listingID"] = listingServerId
        // Null tracking info leaves out both the listing.source and recommender.jobs keys.
        params.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        params.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        params.putIfNotNull("job.country", listingCountryCode)
        // The company ID becomes its decimal string, e.g. 4711L gives "4711".
        params.putIfNotNull("job.companyID", jobCompanyId?.toString())

        // The serialized entries are merged last, so on a key clash they overwrite the values
        // written above.
        addSerializedEventParams(params)
        return params
    }

    /**
     * Chains the injected helper's builder for this listing's events and performance and copies
     * the built entries into the given map.
     */
    private fun addSerializedEventParams(targetParamsMap: MutableMap<String, String>) {
        targetParamsMap.putAll(
            serializedEventsHelper.newBuilder()
                .addEventsOnListing(listingServerId)
                .addPerformance(listingPerformance, listingServerId)
                .build()
        )
    }
}
