/*
 * Implements the listing view tracker by turning each call into one event from the page view
 * factory and handing it straight to the tracker manager. It holds no state of its own.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.model.SalaryType
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Singleton
import app.tracking4.ListingViewTracker
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCListingScreenPageViewFactory
) : ListingViewTracker {

    /**
     * entrance, listingId and tracking become the page view's entrance source, tracking code and
     * tracking info, in that order.
     */
    override fun trackSearchEvent(
        tracking: SearchAndListingTrackingInfo?,
        entrance: String?,
        listingId: String?,
        ecExternal: String?,
        cexAreaofInterest: String?,
        cexSpecialization: String?
    ) {
        trackerManager.track(
            pageViewFactory.createPageView(
                entrance,
                listingId,
                tracking
            )
        )
    }

    /**
     * The salary type goes directly into the salary click event.
     */
    override fun show(salaryType: SalaryType) {
        trackerManager.track(pageViewFactory.createSalaryEvent(salaryType))
    }

    override fun clear() {
        trackerManager.track(pageViewFactory.createSearchEvent())
    }

}
