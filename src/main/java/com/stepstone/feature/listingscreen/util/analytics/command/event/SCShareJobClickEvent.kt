/*
 * Reports a share tap on a job listing to four reporters: Adjust, Adobe Analytics, Facebook and
 * the SSA reporter. The constructor gets its two helpers from ServiceLocator, so they are set
 * before any track method runs. Adobe gets a map with a share flag, optional tracking fields and
 * serialized event entries. Facebook gets a one-time event keyed by listing id. Adjust gets a
 * listing-keyed event and a plain share event.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import android.os.Bundle

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

import ssa.EventType

import di.ServiceLocator

import javax.inject.Inject

import analytics.AnalyticsEvent

import app.extensions.putIfNotNull

import tracking2.SearchAndListingTrackingInfo

class SCShareJobClickEvent(
    application: Application,
    private val listingServerId: String,
    private val listingCountryCode: String?,
    private val jobCompanyId: Long?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val listingPerformance: Double? = null,
    private val listingCategory: String?
) : AnalyticsEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Injection happens here because the event is built with a plain constructor; the lateinit
        // fields would throw if they were read before this runs.
        ServiceLocator.inject(this)
    }

    private fun buildAdobeParams(): MutableMap<String, String> {
        // The share flag is always present; each key added below is put only when its value is
        // non-null.
        val map = mutableMapOf("share.event" to "1")
        map.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        map.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        map.putIfNotNull("job.country", listingCountryCode)
        map.putIfNotNull("job.listingID", listingServerId)
        map.putIfNotNull("job.companyID", jobCompanyId.toString())
        // Serialized entries are merged last, so they overwrite any key they share with the
        // entries above.
        addSerializedParams(map)
        return map
    }

    private fun addSerializedParams(map: MutableMap<String, String>) {
        map.putAll(serializedEventsHelper
            .newBuilder()
            .addEvent187(listingServerId)
            .addPerformanceEvent256(listingPerformance, listingServerId)
            .build()
        )
    }

    /**
     * The first call is keyed by listing id and carries the performance value; the second sends
     * the generic share event name with no listing data.
     */
    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEventOnce(
            eventName = adjustEventValuesProvider.getShareListingEventName(),
            listingId = listingServerId,
            listingPerformance = listingPerformance
        )

        adjustReporter.trackSimpleEvent(eventName = adjustEventValuesProvider.getShareEventName())
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Share", buildAdobeParams())
    }

    override fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        facebookAnalyticsReporter.logEventOnce(
            "fb_mobile_add_to_cart",
            listingServerId,
            Bundle().apply {
                putString("fb_content_type", "product")
                putString("fb_content_id", listingServerId)
                putString("fb_currency", "EUR")
                // Optional fields go into the bundle only when present, and the performance number
                // is sent as its string form.
                listingPerformance?.let {
                    putString("value", listingPerformance.toString())
                }
                listingCategory?.let {
                    putString("content_category", listingCategory)
                }
            }
        )
    }

    override fun trackEvent(eventReporter: SCSSAReporter) {
        eventReporter.reportListingShare(EventType.LISTING, listingServerId)
    }
}
