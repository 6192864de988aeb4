/*
 * Builds analytics event objects for the listing screen, each bound to the injected Application;
 * the class is annotated as a singleton. createPageView only forwards to buildPageView, which
 * passes its three nullable values through unchanged, so null inputs reach the page view as null.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import analytics.SalaryClickEvent
import analytics.SearchEvent
import app.model.SalaryType
import pageview.EventTrackingRepository
import javax.inject.Singleton
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenPageViewFactory(
    private val application: Application
) {
    fun createPageView(
        appEntranceSource: String?,
        trackingCode: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): EventTrackingRepository =
        buildPageView(appEntranceSource, trackingCode, searchAndListingTrackingInfo)

    /**
     * Takes no input; every call builds a new event object.
     */
    fun createSearchEvent() =
        SearchEvent(application)

    fun createSalaryEvent(salaryType: SalaryType) =
        SalaryClickEvent(application, salaryType)

    private fun buildPageView(
        appEntranceSource: String?,
        trackingCode: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ): EventTrackingRepository =
        EventTrackingRepository(application, appEntranceSource, trackingCode, searchAndListingTrackingInfo)
}
