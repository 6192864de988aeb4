/*
 * Every page view is a CustomTracking built by createPageView, which turns a state resource id and
 * a section resource id into strings through the application and attaches a string map. The map
 * starts from listingData, which holds job.listingID only for a non-null id. Callers then add keys
 * such as a company id, a title, a document count, tracking values or the listing source.
 * sourceData adds the source fields when a SearchAndListingTrackingInfo is given. Pages without a
 * section of their own fall back to the empty-section resource.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import app.resources9.StringResourceIds
import app.tracking3.CustomTracking
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo

/**
 * Builds the page views of the listing and apply screens; state and section are string resource ids.
 */
@InjectConstructor
class SCApplyPageViewFactory(private val application: Application) {

    /**
     * getString throws Resources.NotFoundException if an id is not a string resource, so both ids
     * must point to strings.
     */
    fun createPageView(
        trackStateName: Int,
        trackData: Map<String, String>,
        siteSection: Int = StringResourceIds.sc_tracking_parameter_value_empty_section
    ) = CustomTracking(application, application.getString(trackStateName), application.getString(siteSection), trackData)

    /**
     * Same as the source variant with no tracking info, so no source keys are added.
     */
    fun createListingPageView(listing: Listing) = createListingPageViewWithSource(listing, null)

    fun createListingPageViewWithSource(listing: Listing, trackingInfo: SearchAndListingTrackingInfo?) =
        createPageView(
            StringResourceIds.sc_tracking_state_job_details_default,
            sourceData(listingData(listing.serverId), trackingInfo),
            StringResourceIds.sc_tracking_parameter_value_section_job_details
        )

    /**
     * listingId "7" with companyId 12 gives {job.listingID=7, company.companyID=12}, and a null
     * companyId leaves the company key out. listingId is non-null here, so the id key is always
     * set.
     */
    fun createListingPageViewByCompany(listingId: String, companyId: Long?) =
        createPageView(
            StringResourceIds.sc_tracking_state_job_details_default,
            listingData(listingId).putIfNotNull("company.companyID", companyId?.toString()),
            StringResourceIds.sc_tracking_parameter_value_section_job_details
        )

    /**
     * Uses the same keys as the by-company variant, but both ids may be null, so the map can be
     * empty. The state and section are those of the company hub.
     */
    fun createCompanyPageView(companyId: Long?, listingId: String?) =
        createPageView(
            StringResourceIds.sc_tracking_state_company_hub,
            listingData(listingId).putIfNotNull("company.companyID", companyId?.toString()),
            StringResourceIds.sc_tracking_parameter_value_section_company_hub
        )

    /**
     * Uses the native apply success state with no section, the same state as
     * createNativeApplySuccessPageView. The two differ only in adding job.promotedby here and
     * job.applicationid there.
     */
    fun createDocumentsPageView(
        listing: Listing,
        numberOfDocuments: String,
        promotedBy: String?,
        trackingInfo: SearchAndListingTrackingInfo?
    ) = createPageView(
        StringResourceIds.sc_tracking_state_native_apply_success,
        sourceData(documentsData(listing, numberOfDocuments).putIfNotNull("job.promotedby", promotedBy), trackingInfo)
    )

    /**
     * tracking.code and user.uniqueuserID are always set, because all three parameters are
     * non-null and they bypass putIfNotNull.
     */
    fun createTrackingPageView(trackingCode: String, listingId: String, userId: String) =
        createPageView(
            StringResourceIds.sc_tracking_state_oca_apply_success,
            listingData(listingId).apply {
                this["tracking.code"] = trackingCode
                this["user.uniqueuserID"] = userId
            }
        )

    /**
     * The bottom sheet and screening questions pages share the bottom sheet section and the same
     * keys, and differ only in their state.
     */
    fun createApplyBottomSheetPageView(listingId: String?, title: String?) =
        createPageView(
            StringResourceIds.sc_tracking_state_apply_bottom_sheet,
            listingData(listingId).putIfNotNull("job.title", title),
            StringResourceIds.sc_tracking_parameter_value_section_bottom_sheet
        )

    fun createScreeningQuestionsPageView(listingId: String?, title: String?) =
        createPageView(
            StringResourceIds.sc_tracking_state_screening_questions,
            listingData(listingId).putIfNotNull("job.title", title),
            StringResourceIds.sc_tracking_parameter_value_section_bottom_sheet
        )

    /**
     * No section is passed, so the empty-section resource is used.
     */
    fun createRedirectPageView(listing: Listing) =
        createPageView(StringResourceIds.sc_tracking_state_atsi_apply_form_webview, listingData(listing.serverId))

    /**
     * A listing with server id 5 and tracking info whose listingSource is "search" gives
     * job.listingID=5 and listing.source=search. recommender.jobs is added only when
     * toTrackingString is non-null.
     */
    fun createInternalApplySuccessPageView(listing: Listing, trackingInfo: SearchAndListingTrackingInfo?) =
        createPageView(
            StringResourceIds.sc_tracking_state_internal_apply_success,
            sourceData(listingData(listing.serverId), trackingInfo),
            StringResourceIds.sc_tracking_parameter_value_section_internal_apply_success
        )

    fun createNativeApplySuccessPageView(
        listing: Listing,
        numberOfDocuments: String,
        jobApplicationId: String?,
        trackingInfo: SearchAndListingTrackingInfo?
    ) = createPageView(
        StringResourceIds.sc_tracking_state_native_apply_success,
        sourceData(documentsData(listing, numberOfDocuments).putIfNotNull("job.applicationid", jobApplicationId), trackingInfo)
    )

    /**
     * Builds a new map on each call, and a null id gives an empty map rather than a null value.
     */
    private fun listingData(listingId: String?) = mutableMapOf<String, String>().putIfNotNull("job.listingID", listingId)

    /**
     * job.numberofdocuments is always set, and the count is stored exactly as the string it is
     * given.
     */
    private fun documentsData(listing: Listing, numberOfDocuments: String) =
        listingData(listing.serverId).apply { this["job.numberofdocuments"] = numberOfDocuments }

    /**
     * A null trackingInfo makes both values null, so the map comes back without source keys. The
     * map is changed in place and also returned.
     */
    private fun sourceData(data: MutableMap<String, String>, trackingInfo: SearchAndListingTrackingInfo?) =
        data.putIfNotNull("listing.source", trackingInfo?.listingSource)
            .putIfNotNull("recommender.jobs", trackingInfo?.toTrackingString())
}
