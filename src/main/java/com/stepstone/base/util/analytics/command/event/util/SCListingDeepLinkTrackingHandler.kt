/*
 * Reports a ListingView action to Adobe Analytics when a listing screen is opened from one of four
 * deep-link entry points. Callers check shouldTrackDeepLink first and then call trackDeepLink with
 * a mutable tracking map. The handler copies the cid query value into that map as the tracking
 * code, adds the jacid value as the agent id for job agent links, and reports the map. The map
 * belongs to the caller and is changed in place.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri
import app.extensions.getQueryParamIgnoreCase
import app.extensions.putIfNotNull
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SCListingDeepLinkTrackingHandler @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter
) {

    /**
     * Returns false for a null or empty URI, or for any entry point outside the four trackable
     * ones; checking this first keeps trackDeepLink from throwing.
     */
    fun shouldTrackDeepLink(entryPoint: SCScreenEntryPoint?, deepLinkUri: String?) =
        deepLinkUri.isNullOrEmpty().not() && isTrackableDeepLink(entryPoint)

    /**
     * Precondition: entryPoint must be one of the four trackable entry points and deepLinkUri must
     * be non-null. Any other entry point throws IllegalArgumentException, and a null URI makes
     * checkNotNull throw IllegalStateException.
     */
    open fun trackDeepLink(trackData: MutableMap<String, String>, entryPoint: SCScreenEntryPoint?, deepLinkUri: String?) {
        when (entryPoint) {
            SCListingScreenEntryPoint.DeepLink.JobAgentLink -> {
                trackJobAgentLink(trackData, checkNotNull(deepLinkUri))
            }
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink,
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail -> {
                trackApplyLink(trackData, checkNotNull(deepLinkUri))
            }
            else -> throw IllegalArgumentException("Unsupported entry point: $entryPoint")
        }
    }

    /**
     * Lists the same four entry points that trackDeepLink handles, so the two must change
     * together.
     */
    open fun isTrackableDeepLink(entryPoint: SCScreenEntryPoint?) =
        SCListingScreenEntryPoint.DeepLink.JobAgentLink == entryPoint ||
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink == entryPoint ||
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch == entryPoint ||
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail == entryPoint

    /**
     * For a URI ending in "?CID=abc&jacid=42", the case-insensitive lookup puts tracking.code=abc
     * and job.agentid=42 into the map; a missing parameter is simply not added.
     */
    private fun trackJobAgentLink(trackData: MutableMap<String, String>, deepLinkUri: String) {
        val uri = Uri.parse(deepLinkUri)
        val trackingCode = uri.cid
        val jobAgentId = uri.getQueryParamIgnoreCase(JOB_AGENT_ID_DEEP_LINK_KEY)

        trackData.putIfNotNull(TRACKING_CODE_KEY, trackingCode)
        trackData.putIfNotNull(JOB_AGENT_ID_KEY, jobAgentId)

        reportListingView(adobeAnalyticsReporter, trackData)
    }

    private fun trackApplyLink(trackData: MutableMap<String, String>, deepLinkUri: String) {
        with(Uri.parse(deepLinkUri)) {
            trackData.putIfNotNull(TRACKING_CODE_KEY, cid)
            reportListingView(adobeAnalyticsReporter, trackData)
        }
    }

    /**
     * This method is open, so a subclass can replace how the filled map is sent; by default it
     * goes to trackAction under the "ListingView" name.
     */
    open fun reportListingView(adobeAnalyticsReporter: AdobeAnalyticsReporter, trackData: MutableMap<String, String>) {
        adobeAnalyticsReporter.trackAction("ListingView", trackData)
    }


    companion object {
        private const val JOB_AGENT_ID_KEY = "job.agentid"
        private const val JOB_AGENT_ID_DEEP_LINK_KEY = "jacid"
        private const val CID_DEEP_LINK_KEY = "cid"
        private const val TRACKING_CODE_KEY = "tracking.code"


        /**
         * Declared as an extension property in the companion so both tracking paths read cid the
         * same way, ignoring case.
         */
        val Uri.cid: String?
            get() = getQueryParamIgnoreCase(CID_DEEP_LINK_KEY)
    }

}
