/*
 * Creates tracking events for the single listing screen from the injected Application and helper
 * objects, without sending them itself. createListingEvent picks between a deep-link event and a
 * standard event. Both receive the same shared arguments, and only the deep-link event also gets
 * the intent data string and the deep-link tracking handler. The other methods each wrap their
 * arguments in one event type. A new event is built on every call, and the factory keeps no state
 * between calls.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import analytics.ApplyBottomSheetOpenEvent
import analytics.ContactSectionEvent
import analytics.DeepLinkListingViewEvent
import analytics.ListingDataEvent
import analytics.ListingViewTrackingEvent
import analytics.StandardListingViewEvent
import app.model.Listing
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@InjectConstructor
class SCSingleListingEventFactory(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler
) {

    fun createGestureEvent(gestureType: Int): ApplyBottomSheetOpenEvent =
        ApplyBottomSheetOpenEvent(application, gestureType)

    /**
     * The deep-link branch is taken only when the entry point is an SCListingScreenEntryPoint
     * whose isDeepLink() returns true. A null entry point or any other entry-point type falls to
     * StandardListingViewEvent. For example, null makes the safe-call chain yield null, and null
     * == true is false, so intentDataString is not used.
     */
    fun createListingEvent(
        entryPoint: SCScreenEntryPoint?,
        resultsFromSearchApiRequest: Boolean,
        listing: Listing,
        intentDataString: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean
    ): ListingViewTrackingEvent =
        if ((entryPoint as? SCListingScreenEntryPoint)?.isDeepLink() == true)
            DeepLinkListingViewEvent(
                application,
                adjustEventValuesProvider,
                listingTrackingParamsResolver,
                listing,
                entryPoint,
                resultsFromSearchApiRequest,
                searchAndListingTrackingInfo,
                shouldAppendSalaryDetailsParam,
                serializedEventsHelper,
                intentDataString,
                listingDeepLinkTrackingHandler
            )
        else
            StandardListingViewEvent(
                application,
                adjustEventValuesProvider,
                listingTrackingParamsResolver,
                listing,
                entryPoint,
                resultsFromSearchApiRequest,
                searchAndListingTrackingInfo,
                shouldAppendSalaryDetailsParam,
                serializedEventsHelper
            )

    /**
     * Forwards every argument unchanged in the order of ListingDataEvent's constructor, with the
     * Application, values provider and serialization helper put in front; nullable values stay
     * null.
     */
    fun createDataEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ): ListingDataEvent =
        ListingDataEvent(
            application,
            adjustEventValuesProvider,
            serializedEventsHelper,
            name,
            data,
            listingId,
            listingCountryCode,
            jobCompanyId,
            searchAndListingTrackingInfo,
            listingPerformance,
            listingCategory
        )

    /**
     * Carries only the listing id, together with the Application, into a ContactSectionEvent.
     */
    fun createListingViewEvent(listingId: String): ContactSectionEvent =
        ContactSectionEvent(application, listingId)
}
