/*
 * Fans one job save out to five reporters: Adjust, Adobe, Facebook, Firebase and the
 * SCSSAReporter, each through its own overridden hook. The Adjust and Adobe values depend on two
 * lateinit helpers that ServiceLocator fills in init, so injection must succeed before any hook
 * runs. The event source decides the extras. A Listing source adds the trackListingEventOnce and
 * fb_mobile_add_to_cart calls and serialized listing params for Adobe, while LastReported fixes
 * the Adobe save location.
 */
package com.stepstone.base.util.analytics.command.event

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import app.extensions.putIfNotNull
import app.search.tracking.EventSource
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import injection.ServiceLocator
import analytics.AnalyticsEvent
import tracking2.SearchAndListingTrackingInfo
import java.io.Serializable
import javax.inject.Inject

class SCJobSavedEvent(
    application: Application,
    private val listingServerId: String,
    private val listingCountryCode: String?,
    private val listingCategory: String?,
    private val jobCompanyId: Long?,
    private val listingSector: String?,
    private val source: EventSource,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val listingPerformance: Double?
) : AnalyticsEvent(application) {

    /**
     * Supplies the Adjust tokens; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    /**
     * Builds the serialized listing params for Adobe; it is read only for Listing sources.
     */
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Fills both lateinit fields during construction, before any tracking hook can read them.
        ServiceLocator.inject(this)
    }

    /**
     * The listing-saved token is sent for every source; the listing event, keyed by
     * listingServerId and carrying a possibly null listingPerformance, is sent only for a Listing
     * source.
     */
    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.listingSavedToken())

        if (source is EventSource.Listing) {
            adjustReporter.trackListingEventOnce(
                adjustEventValuesProvider.listingEventToken(),
                listingServerId,
                listingPerformance
            )
        }
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Saved", buildAdobeParams().toMutableMap())
    }

    override fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // The bundle always holds content type, listing ID and the EUR currency; value and
        // content_category are added only when non-null.
        val facebookBundle = Bundle()

        facebookBundle.putString("fb_content_type", "product")
        facebookBundle.putString("fb_content_id", listingServerId)
        facebookBundle.putString("fb_currency", "EUR")

        listingPerformance?.let {
            // The performance is stored as its Double string, e.g. 0.75 becomes "0.75".
            facebookBundle.putString("value", it.toString())
        }
        listingCategory?.let {
            facebookBundle.putString("content_category", listingCategory)
        }

        // The wishlist event is logged for every source.
        facebookAnalyticsReporter.logEvent("fb_mobile_add_to_wishlist", facebookBundle)

        if (source is EventSource.Listing) {
            // Reuses the same bundle, with the listing ID as key, only when the save came from a
            // Listing source.
            facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", listingServerId, facebookBundle)
        }
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // When the sector is null or blank this sends listing_save with an empty parameter map.
        firebaseAnalyticsReporter.logEventWithParameters("listing_save", buildSectorParams())
    }

    override fun trackEvent(eventReporter: SCSSAReporter) {
        // The source supplies the parent event that the favourite report is attached to.
        eventReporter.reportListingFavorite(source.ssaParentEvent, listingServerId)
    }

    @SuppressLint("StringFormatInvalid")
    private fun buildAdobeParams(): Map<String, String> {
        // Later writes win on a shared key, so the order of the blocks below sets the final
        // values.
        val params = mutableMapOf<String, String>()
        params["job.listingsaveevent"] = "1"
        params["job.listingID"] = listingServerId

        if (source is EventSource.Listing) {
            params["jobs.listingsaveonlistingevent"] = "1"
            // source is smart-cast to EventSource.Listing because it is a private val, which is
            // what allows reading subSource; a null subSource leaves the location key out.
            params.putIfNotNull("job.listingsavelocation", source.subSource)
            // The serialized entries are merged with putAll, so any key they share with entries
            // written earlier overwrites them.
            addSerializedEventParams(params)
        }

        if (source is EventSource.LastReported) {
            // For LastReported the save location is fixed rather than taken from the source.
            params["job.listingsavelocation"] = "listing_recommendations"
        }

        // The company ID becomes its decimal string, e.g. 4711L gives "4711"; a null ID leaves the
        // key out.
        params.putIfNotNull("job.companyID", jobCompanyId?.toString())
        params.putIfNotNull("job.country", listingCountryCode)
        params.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        params.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())

        return params
    }

    private fun buildSectorParams(): Map<String, Serializable> {
        val params = mutableMapOf<String, Serializable>()
        // isNullOrBlank smart-casts listingSector to non-null in this branch, and String is
        // Serializable, so it can be stored directly.
        if (!listingSector.isNullOrBlank()) {
            params["job_sector"] = listingSector
        }
        return params
    }

    /**
     * Chains the injected helper's builder for this listing's events and performance and copies
     * the result into the given map; it needs the init injection to have run.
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
