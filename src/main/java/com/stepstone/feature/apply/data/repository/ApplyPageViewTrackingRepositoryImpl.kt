/*
 * Implements ApplyPageViewTracker by building page-view objects with SCApplyPageViewFactory and
 * passing each one to SCTrackerManager.track. Each method is a single pass-through: it forwards
 * its arguments, sometimes reordered or replaced by nulls, and keeps no state between calls.
 * Listing, company and apply-flow screens are covered, and an optional
 * SearchAndListingTrackingInfo is passed on where a method accepts one.
 */
package com.stepstone.feature.apply.data.repository

import app.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory
import javax.inject.Inject
import tracking.ApplyPageViewTracker
import tracking2.SearchAndListingTrackingInfo

class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCApplyPageViewFactory
) : ApplyPageViewTracker {

    fun trackListingPageView(listingModel: Listing) = trackerManager.track(pageViewFactory.createListingPageView(listingModel))

    fun trackDocumentsPageView(listingModel: Listing, numberOfDocuments: String, promotedBy: String?,
                                        trackingInfo: SearchAndListingTrackingInfo?) =
            trackerManager.track(pageViewFactory.createDocumentsPageView(listingModel, numberOfDocuments, promotedBy, trackingInfo))

    fun trackListingPageViewWithSource(listingModel: Listing, trackingInfo: SearchAndListingTrackingInfo?) = trackerManager.track(pageViewFactory.createListingPageViewWithSource(listingModel, trackingInfo))

    fun trackCompanyPageView(companyId: Long?, listingId: String?) = trackerManager.track(pageViewFactory.createCompanyPageView(companyId, listingId))

    fun trackListingPageViewByCompany(listingId: String, companyId: Long?) = trackerManager.track(pageViewFactory.createListingPageViewByCompany(listingId, companyId))

    fun trackTrackingPageView(trackingCode: String, listingId: String, userId: String) = trackerManager.track(pageViewFactory.createTrackingPageView(trackingCode, listingId, userId))

    /**
     * Uses the same factory method as trackNativeApply, but with both the listing id and the title
     * set to null.
     */
    override fun trackPageView() = trackerManager.track(pageViewFactory.createApplyBottomSheetPageView(null, null))

    /**
     * The parameters arrive as title then listingId, but the factory takes listingId first, so
     * they are swapped here. trackScreeningQuestionsPageView already takes listingId first.
     */
    override fun trackNativeApply(title: String?, listingId: String?) = trackerManager.track(pageViewFactory.createApplyBottomSheetPageView(listingId, title))

    override fun trackScreeningQuestionsPageView(listingId: String?, title: String?) = trackerManager.track(pageViewFactory.createScreeningQuestionsPageView(listingId, title))

    override fun trackRedirectPageView(listing: Listing) = trackerManager.track(pageViewFactory.createRedirectPageView(listing))

    override fun trackInternalPageView(listing: Listing, trackingInfo: SearchAndListingTrackingInfo?) =
            trackerManager.track(pageViewFactory.createInternalApplySuccessPageView(listing, trackingInfo))

    /**
     * The external success page view is built by createNativeApplySuccessPageView, and
     * numberOfDocuments and the optional jobApplicationId pass through unchanged.
     */
    override fun trackExternalPageView(listing: Listing, numberOfDocuments: String, jobApplicationId: String?,
                                       trackingInfo: SearchAndListingTrackingInfo?) =
            trackerManager.track(pageViewFactory.createNativeApplySuccessPageView(listing, numberOfDocuments, jobApplicationId, trackingInfo))
}
