/*
 * Reports one listing view to five analytics backends: Adjust, Facebook, Firebase, the SSA event
 * reporter and Tealium. Each backend has its own override, and all of them read the same Listing
 * through the private extension properties at the bottom of the file. Adobe has no override here.
 * Instead, the protected helpers build and send its action: getAdobeParams gathers listing fields,
 * search source info, resolver labels and serialized events into one map, getAdobeTrackData
 * removes the null values, and trackListingView adds the posted-date label and the view value
 * before sending "ListingView". The class holds no mutable state, so every call builds its map
 * again from the constructor arguments.
 */
package analytics

import android.app.Application
import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import events.AnalyticsEvent
import java.io.Serializable
import app.model.Listing
import app.model.SalaryType
import tracking2.SearchAndListingTrackingInfo
import ssa.EventType
import tracking.buildTrackingKey
import app.extensions.exhaustive
import app.extensions.putIfNotNull

open class ListingViewTrackingEvent(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val listing: Listing,
    private val entryPoint: SCScreenEntryPoint?,
    private val resultsFromSearchApiRequest: Boolean,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val shouldAppendSalaryDetailsParam: Boolean,
    private val serialisedEventsHelper: SCSerializedEventsHelper
) : AnalyticsEvent(application) {

    /**
     * Sends two Adjust events for one view, a product event and a listing event. Each uses its own
     * token from the provider, but both carry the same listing ID and the same value, which may be
     * null.
     */
    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.updateUserId()
        adjustReporter.trackProductEvent(
            adjustEventValuesProvider.productEventToken(),
            listing.id,
            listing.value
        )
        adjustReporter.trackListingEvent(
            adjustEventValuesProvider.listingEventToken(),
            listing.id,
            listing.value
        )
    }

    /**
     * Builds the Facebook content-view bundle. The currency is always EUR, while value and
     * content_category are added only when the listing has them; a value of 12 is sent as the
     * string "12.0".
     */
    override fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.id)
            putString("fb_currency", "EUR")
            listing.value?.let {
                putString("value", it.toDouble().toString())
            }
            listing.category?.let {
                putString("content_category", it)
            }
        }
        facebookAnalyticsReporter.logEvent(
            "fb_mobile_content_view",
            params
        )
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParameters(
            "listing_view",
            getFirebaseParams()
        )
    }

    /**
     * The branches are checked in order. The resultlist-dynamic_recommender-zero-rl listing source
     * comes first, then a search API result, then the Recommendation entry point, and anything
     * else gives NONE. A search result with that listing source is therefore reported as
     * LAST_REPORTED, not SEARCH.
     */
    override fun trackEvent(eventReporter: SCSSAReporter) {
        val eventType = when {
            searchAndListingTrackingInfo?.listingSource == "resultlist-dynamic_recommender-zero-rl" -> EventType.LAST_REPORTED
            resultsFromSearchApiRequest -> EventType.SEARCH
            entryPoint == SCListingScreenEntryPoint.Recommendation -> EventType.LAST_REPORTED
            else -> EventType.NONE
        }
        eventReporter.reportListingView(eventType, listing.id)
    }

    /**
     * Builds the Tealium context for "Job Details Fetched". job.listingID is always present and is
     * an empty string when the listing has no server ID; the other fields go through putIfNotNull.
     */
    override fun trackTealium(tealiumReporter: SCTealiumReporter) {
        val contextData: MutableMap<String, String?> = mutableMapOf(
            "job.listingID" to listing.id
        )

        contextData.putIfNotNull("job.country", listing.country)
        contextData.putIfNotNull("job.companyname", listing.companyName)
        contextData.putIfNotNull("job.zipandregion", listing.zipAndRegion)
        contextData.putIfNotNull("job.location", listing.location)
        contextData.putIfNotNull("job.posteddatetimestamp", listing.postedTimestamp)
        addApplicationFormTypeTealium(contextData)
        // Written directly as a decimal string, so a value of 3.5 becomes "3.5"; a null value
        // leaves the key out.
        listing.value?.let {
            contextData["job.listingviewvalue"] = it.toDouble().toString()
        }
        contextData.putIfNotNull("job.companyID", listing.companyId.toString())

        tealiumReporter.trackEvent(
            "Job Details Fetched",
            contextData
        )
    }

    protected fun getEntryPoint() = entryPoint

    /**
     * job.viewevent is fixed at "1" and job.listingID is always set. Optional listing fields, the
     * tracking key, search source info, resolver labels and the salary flag follow. The serialized
     * events for this listing ID are added last with putAll, so any key they share with an earlier
     * entry replaces it.
     */
    protected fun getAdobeParams(): Map<String, String?> {
        val contextData: MutableMap<String, String?> = mutableMapOf(
            "job.viewevent" to "1",
            "job.listingID" to listing.id
        )

        contextData.putIfNotNull("job.category", listing.category)
        contextData.putIfNotNull("job.zipandregion", listing.zipAndRegion)
        contextData.putIfNotNull("job.sector", listing.sector)
        contextData.putIfNotNull("job.location", listing.location)
        contextData.putIfNotNull("job.companyID", listing.companyId.toString())
        contextData.putIfNotNull("job.companyname", listing.companyName)
        contextData.putIfNotNull("job.country", listing.country)
        contextData.putIfNotNull("job.maincategories", listing.mainCategories)
        contextData.putIfNotNull("job.atsiformtype", listing.atsiFormType)
        listing.buildTrackingKey()?.let {
            contextData["job.viewvalues"] = it
        }
        // listing.source is assigned directly, not through putIfNotNull, so the key exists
        // whenever tracking info is present. getAdobeTrackData later drops it if its value is
        // null.
        searchAndListingTrackingInfo?.let {
            contextData["listing.source"] = it.listingSource
            contextData.putIfNotNull("recommender.jobs", it.toTrackingString())
        }
        addApplicationFormType(contextData)
        addState(contextData)
        addSalaryLoggedIn(contextData)

        contextData.putAll(
            serialisedEventsHelper.newBuilder()
                .addEventsOnListing(listing.id)
                .build()
        )

        return contextData
    }

    /** The Adobe parameters without the keys that have no value. */
    protected fun getAdobeTrackData(): MutableMap<String, String> =
        getAdobeParams().filterValues { it != null }.mapValues { it.value!! }.toMutableMap()

    /**
     * Adds to the caller's map in place, then sends it as the ListingView action. The posted-date
     * label is computed only when hasPostedDate holds, and that check is what keeps the three !!
     * conversions below from throwing.
     */
    protected fun trackListingView(adobeAnalyticsReporter: AdobeAnalyticsReporter, trackData: MutableMap<String, String>) {
        with(listing) {
            if (hasPostedDate) {
                val trackingLabel = listingTrackingParamsResolver.trackingLabel(
                    postedDateDay!!.toLong(),
                    postedTimestamp!!.toLong(),
                    postedDateMonth!!.toLong()
                )
                trackData["job.posteddate"] = trackingLabel
            }
            value?.let { trackData["job.listingviewvalue"] = it.toDouble().toString() }
        }
        adobeAnalyticsReporter.trackAction("ListingView", trackData)
    }

    /**
     * Blank or null sector, id and location are left out, while google_business_vertical is always
     * "custom". A listing without a server ID has an empty id and therefore sends no id key.
     */
    private fun getFirebaseParams(): MutableMap<String, Serializable> {
        val map = (mutableMapOf<String, Serializable>());
        listing.sector?.takeIf { it.isNotBlank() }?.let {
            map.put("job_sector", it);
        }
        listing.id.takeIf { it.isNotBlank() }?.let{
            map.put("id", listing.id);
        }
        listing.location?.takeIf { it.isNotBlank() }?.let{
            map.put("location_id", it);
        }

        map.put("google_business_vertical", "custom")

        return map;
    }

    private fun addApplicationFormType(map: MutableMap<String, String?>) {
        map.putIfNotNull(
            "job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applicationFormType)
        )
    }

    private fun addState(map: MutableMap<String, String?>) {
        map.putIfNotNull(
            "job.state", listingTrackingParamsResolver.applyStatusLabel(listing.state)
        )
    }

    /**
     * Adds job.salaryloggedin only when the constructor flag is set and the listing has a salary
     * type. The when is used as an expression, so every SalaryType must have a branch for this to
     * compile.
     */
    private fun addSalaryLoggedIn(map: MutableMap<String, String?>) {
        if (!shouldAppendSalaryDetailsParam) return

        when (listing.salaryDetails?.type) {
            SalaryType.PREDICTED -> { map["job.salaryloggedin"] = "predicted_salary" }
            SalaryType.EXACT -> { map["job.salaryloggedin"] = "exact_salary" }
            null -> Unit
        }.exhaustive
    }

    /**
     * Writes the same job.applicationformtype label as addApplicationFormType, but into the
     * Tealium map.
     */
    private fun addApplicationFormTypeTealium(map: MutableMap<String, String?>) {
        map.putIfNotNull(
            "job.applicationformtype", listingTrackingParamsResolver.applyTypeLabel(listing.applicationFormType)
        )
    }
}

// The listing's fields under the names that the tracking keys read.
private val Listing.id: String get() = serverId.orEmpty()
/**
 * listingPerformance is the view value sent to Adjust, Facebook, Tealium and the Adobe ListingView
 * action.
 */
private val Listing.value: Double? get() = listingPerformance
private val Listing.category: String? get() = jobCategory
private val Listing.country: String? get() = jobCountryCode
private val Listing.mainCategories: String? get() = sectorType
private val Listing.atsiFormType: String? get() = integrationStatus
private val Listing.applicationFormType get() = applyType
private val Listing.state get() = applyStatus
private val Listing.postedTimestamp: String? get() = datePosted
/**
 * postedDateDay reads dateOriginal and postedDateMonth reads dateExpire; the resolver receives
 * them together with datePosted as three Long values.
 */
private val Listing.postedDateDay: String? get() = dateOriginal
private val Listing.postedDateMonth: String? get() = dateExpire
/**
 * True only when all three strings parse as Long. For example, "12", "1700" and "3" pass, but a
 * null or a value like "abc" makes it false, and then no posted-date label is added.
 */
private val Listing.hasPostedDate: Boolean
    get() = listOf(dateOriginal, datePosted, dateExpire).all { it?.toLongOrNull() != null }
