package com.stepstone.feature.apply.data.repository

import app.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory
import javax.inject.Inject
import repository.ApplyPageViewTracker
import tracking2.SearchAndListingTrackingInfo

/**
 * Each method builds a page view through the factory and forwards it straight to the tracker
 * manager. This class adds no state of its own.
 */
class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCApplyPageViewFactory
) : ApplyPageViewTracker {

    override fun trackListingPageView(listingModel: Listing) = trackerManager.track(pageViewFactory.createListingPageView(listingModel))

    /**
     * numberOfDocuments is a String, so callers must convert any count before calling.
     */
    override fun trackDocumentsPageView(listingModel: Listing, numberOfDocuments: String, promotedBy: String?,
                                        trackingInfo: SearchAndListingTrackingInfo?) =
            trackerManager.track(pageViewFactory.createDocumentsPageView(listingModel, numberOfDocuments, promotedBy, trackingInfo))

    override fun trackListingPageViewWithSource(listingModel: Listing, trackingInfo: SearchAndListingTrackingInfo?) = trackerManager.track(pageViewFactory.createListingPageViewWithSource(listingModel, trackingInfo))

    override fun trackCompanyPageView(companyId: Long?, listingId: String?) = trackerManager.track(pageViewFactory.createCompanyPageView(companyId, listingId))

    override fun trackListingPageViewByCompany(listingId: String, companyId: Long?) = trackerManager.track(pageViewFactory.createListingPageViewByCompany(listingId, companyId))

    /**
     * All three ids are required non-null here, unlike companyId in the company page views.
     */
    override fun trackTrackingPageView(trackingCode: String, listingId: String, userId: String) = trackerManager.track(pageViewFactory.createTrackingPageView(trackingCode, listingId, userId))
}
