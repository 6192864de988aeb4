/*
 * Turns a listing view into a tracking event. trackListingView hands all six arguments, unchanged
 * and in order, to the event factory's createShareJobClickEvent and passes the resulting event to
 * the tracker manager.
 */
package com.stepstone.feature.listingscreen.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory
import listingtracking.ListingScreenEventTrackingRepository
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo

/**
 * Sends the listing screen's events through the tracker manager.
 */
@InjectConstructor
class SCListingScreenEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCListingScreenEventFactory
) : ListingScreenEventTrackingRepository {

    override fun trackListingView(
        listingServerId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        // Nullable arguments are passed on as null; what happens when they are missing is left to
        // the event factory and the tracker manager.
        trackerManager.track(
            eventFactory.createShareJobClickEvent(
                listingServerId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }
}
