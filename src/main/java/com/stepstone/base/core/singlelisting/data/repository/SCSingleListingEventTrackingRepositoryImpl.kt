/*
 * Implements the listing tracker by asking the single listing event factory for one event per call
 * and passing it straight to the tracker manager. Each method maps to exactly one factory method:
 * showMessage to the contact section event, openScreen to the listing view event, showErrorMessage
 * to the gesture event and trackEvent to the data event. Nothing is stored between calls.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.model.Listing
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import app.tracking4.ListingTracker
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@InjectConstructor
class SCSingleListingEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory
) : ListingTracker {

    override fun showMessage(listingId: String) {
        trackerManager.track(singleListingEventFactory.createListingViewEvent(listingId))
    }

    /**
     * Arguments are forwarded by position, so listIdOrPosition becomes the factory's intent data
     * string and isRelatedListing decides whether the salary-details parameter is appended. A
     * deep-link entry point makes the factory build the deep-link event type.
     */
    override fun openScreen(
        screenEntryPoint: SCScreenEntryPoint?,
        fromSearch: Boolean,
        listing: Listing,
        listIdOrPosition: String?,
        trackingEventString: SearchAndListingTrackingInfo?,
        isRelatedListing: Boolean
    ) {
        trackerManager.track(
            singleListingEventFactory.createListingEvent(
                screenEntryPoint,
                fromSearch,
                listing,
                listIdOrPosition,
                trackingEventString,
                isRelatedListing
            )
        )
    }

    override fun showErrorMessage(gestureType: Int) {
        trackerManager.track(singleListingEventFactory.createGestureEvent(gestureType))
    }

    /**
     * Every argument passes through unchanged in declaration order, so the two parameter lists
     * must stay aligned.
     */
    override fun trackEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        trackerManager.track(
            singleListingEventFactory.createDataEvent(
                name,
                data,
                listingId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }

}
