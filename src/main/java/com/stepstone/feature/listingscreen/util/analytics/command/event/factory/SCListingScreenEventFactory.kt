/*
 * Singleton factory for share-click analytics events that supplies the injected Application, so
 * callers pass only listing data.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory

import android.app.Application

import com.stepstone.feature.listingscreen.util.analytics.command.event.SCShareJobClickEvent

import javax.inject.Singleton

import toothpick.InjectConstructor

import tracking2.SearchAndListingTrackingInfo

@Singleton
@InjectConstructor
class SCListingScreenEventFactory(
    private val application: Application
) {

    /**
     * Returns a new event on each call and forwards every argument unchanged; here
     * listingPerformance must be passed explicitly, although the event's constructor defaults it
     * to null.
     */
    fun createShareJobClickEvent(
        listingServerId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) = SCShareJobClickEvent(
        application = application,
        listingServerId = listingServerId,
        listingCountryCode = listingCountryCode,
        jobCompanyId = jobCompanyId,
        searchAndListingTrackingInfo = searchAndListingTrackingInfo,
        listingPerformance = listingPerformance,
        listingCategory = listingCategory
    )
}
