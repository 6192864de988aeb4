/*
 * Derives application-status presentation for job listings: whether the user applied or is
 * pending, and which icon, label and call-to-action resource to show. A state of "PENDING" or
 * "PENDING_WAITING_FOR_CV" counts as not yet submitted, and any other non-empty state counts as
 * submitted. The apply type is split into a native group and all others, which picks the icon and
 * label wording. getStatusLabel also consults the HARMONIZED_APPLY feature flag.
 */
package com.stepstone.base.util

import app.model.Listing
import app.model.ApplyType
import app.model.OfferModel
import app.resources4.DrawableIds
import app.resources4.StringResourceIds
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Inject

class SCJobApplicationStateDataProvider
@Inject constructor(
    private val resourceRepository: SCResourcesRepository,
    private val dateFormatter: DateFormatter,
    private val featureResolver: FeatureFlags,
) {

    // A null status or an empty state gives false. For example, state "APPLIED" gives true and
    // "PENDING" gives false.
    fun hasSubmittedApplication(listing: OfferModel): Boolean {
        return listing.applyStatus?.state.isNullOrEmpty().not()
            && listing.applyStatus?.state != "PENDING"
            && listing.applyStatus?.state != "PENDING_WAITING_FOR_CV"
    }

    fun isApplicationPending(listing: OfferModel): Boolean {
        return listing.applyStatus?.isPending() == true
    }

    // Returns true for NATIVE, INTERNAL, ATSI_PARTIAL and ATSI apply types, not only NATIVE.
    fun isNativeApplyType(applyType: ApplyType?): Boolean {
        // A null apply type falls into the non-native group.
        return applyType == ApplyType.NATIVE ||
                applyType == ApplyType.INTERNAL ||
                applyType == ApplyType.ATSI_PARTIAL ||
                applyType == ApplyType.ATSI
    }

    fun getStatusIconRes(listing: Listing): Int {
        // Applied is checked first. A pending listing gets the exclamation icon if native, or the
        // help icon otherwise. The result 0 means no icon.
        return when {
            listing.isApplied() -> DrawableIds.ic_tick_16dp
            listing.isPending() && isNativeApplyType(listing.applyType) -> DrawableIds.ic_exclamation_16dp
            listing.isPending() && !isNativeApplyType(listing.applyType) -> DrawableIds.ic_help_16dp
            else -> 0
        }
    }

    fun getStatusLabel(listing: Listing): String? {
        if (listing.isPending()) {
            val isUnharmonizedApplyAvailable = !featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)
            // The !! reads hold because isPending is true only with a non-null applyStatus.
            // Waiting-for-CV wins whatever the apply type. A non-native "PENDING" gets the "have
            // you applied" label only when HARMONIZED_APPLY is off. Any other pending case falls
            // through to the check below.
            when {
                listing.applyStatus!!.state == "PENDING_WAITING_FOR_CV" ->
                    return resourceRepository.getString(StringResourceIds.listing_header_application_state_label_pending_add_cv)

                listing.applyStatus!!.state == "PENDING" && isNativeApplyType(listing.applyType) ->
                    return resourceRepository.getString(StringResourceIds.listing_header_application_state_label_pending)

                isUnharmonizedApplyAvailable && listing.applyStatus!!.state == "PENDING" && !isNativeApplyType(listing.applyType) ->
                    return resourceRepository.getString(StringResourceIds.listing_header_application_state_label_pending_have_you_applied)
            }
        }
        // A pending listing is never applied, so it ends here with null. An applied listing
        // without dateApplied throws NullPointerException.
        return if (listing.isApplied()) {
            dateFormatter.getAppliedLabel(listing.applyStatus!!.dateApplied!!.toLong(), false)
        } else null
    }

    // True only when applyStatus is non-null and reports pending.
    private fun Listing.isPending(): Boolean = applyStatus?.isPending() == true

    /**
     * Applied: the listing has an application state that is not one of the pending ones.
     */
    private fun Listing.isApplied(): Boolean = !applyStatus?.state.isNullOrEmpty() && !isPending()

    // Native types ask the user to complete the application, and others offer to mark it as
    // applied.
    fun getApplyCtaLabel(applyType: ApplyType?): Int {
        return if (isNativeApplyType(applyType)) {
            StringResourceIds.listing_header_cta_complete_your_application
        } else {
            StringResourceIds.generic_mark_as_applied
        }
    }
}
