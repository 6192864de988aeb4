/*
 * Derives text labels for listing analytics: one for the apply type, one for the apply status, and
 * one based on dates. The date label is chosen from the expiry, posting and original dates. Date
 * arithmetic is delegated to SCListingDateCalculator. The user provider is consulted only to
 * choose the with-name variants of the "today" labels.
 */
package com.stepstone.base.util.analytics.command.event.util

import app.model.ApplyStatusModel
import app.model.ApplyType
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.SCListingDateCalculator
import com.stepstone.base.util.SCUserProvider
import javax.inject.Inject

class SCListingTrackingParamsResolver @Inject constructor(
    private val listingMapper: ListingMapper,
    private val applyStatusMapper: ApplyStatusMapper,
    private val listingDateCalculator: SCListingDateCalculator,
    private val userProvider: SCUserProvider
) {
    /**
     * INTERNAL, INTERNAL_OFFLINE and INTERNAL_BROWSER map to the same label, and so do EXTERNAL
     * and DIRECT. A null type, or any type not listed, gives "unknown".
     */
    fun applyTypeLabel(applyType: ApplyType?): String = when (applyType) {
        ApplyType.INTERNAL, ApplyType.INTERNAL_OFFLINE, ApplyType.INTERNAL_BROWSER -> {
            "internal application form"
        }
        ApplyType.EXTERNAL, ApplyType.DIRECT -> "external application form"
        ApplyType.NATIVE -> "native application form"
        ApplyType.ATSI_PARTIAL -> "atsi_partial"
        ApplyType.ATSI -> "atsi_full"
        else -> "unknown"
    }

    /**
     * A missing status or state gives "original" unless the caller forces "pending". For example,
     * the state "PENDING_WAITING_FOR_CV" gives "pending" and "FINISHED" gives "alreadyapplied".
     */
    fun applyStatusLabel(applyStatus: ApplyStatusModel?, forcePendingForMissingApplyStatus: Boolean = false): String =
        when (applyStatus?.state) {
            null -> pendingOrOriginal(forcePendingForMissingApplyStatus)
            "FINISHED" -> "alreadyapplied"
            "PENDING_WAITING_FOR_CV", "PENDING" -> "pending"

            // any other known state yields an empty label
            else -> ""
        }

    private fun pendingOrOriginal(forcePendingForMissingApplyStatus: Boolean) =
        if (forcePendingForMissingApplyStatus) "pending" else "original"

    /**
     * The order of the checks matters. Expiry is checked first, then whether the listing is
     * long-lasting, and only then the posting-age labels, so an expired long-lasting listing
     * reports as expired.
     */
    fun trackingLabel(dateOriginal: Long, datePosted: Long, dateExpire: Long): String {
        return when {
            listingDateCalculator.isExpired(dateExpire) -> {
                expiredLabel(listingDateCalculator.getDaysActiveBetween(dateExpire, datePosted))
            }

            listingDateCalculator.isLongLasting(dateExpire, datePosted) -> {
                expiryLabel(listingDateCalculator.getDaysUntilExpiration(dateExpire))
            }

            else -> {
                postedLabel(
                    listingDateCalculator.getDaysSincePosted(datePosted),
                    listingDateCalculator.isOriginalDateToday(dateOriginal),
                    listingDateCalculator.isPostedToday(datePosted)
                )
            }
        }
    }

    /**
     * The day count comes from getDaysUntilExpiration. A count of 0 picks the with-name variant
     * only when the current user has a non-blank first name.
     */
    private fun expiryLabel(toExpireDays: Int): String {
        return when (toExpireDays) {
            0 -> {
                if (userProvider.user?.firstName.isNullOrBlank()) {
                    EXPIRE_TODAY
                } else {
                    EXPIRE_TODAY_WITH_NAME
                }
            }

            1 -> EXPIRE_TOMORROW
            // Locale.UK fixes how the digits are formatted; for example, 3 gives "Expires in 3
            // days". Negative counts and counts above 3 fall through to "Expires soon".
            2, 3 -> String.format(java.util.Locale.UK, EXPIRE_IN_DAYS, toExpireDays)
            else -> {
                EXPIRE_SOON
            }
        }
    }

    /**
     * Only exactly 0 days from getDaysActiveBetween gives "Expired Today"; every other value gives
     * "Offer expired".
     */
    private fun expiredLabel(daysSinceExpired: Int) = if (daysSinceExpired == 0) {
        EXPIRED_TODAY
    } else {
        EXPIRED
    }

    /**
     * isNew receives isOriginalDateToday and wasReposted receives isPostedToday, and the new check
     * runs first. A listing that is neither new nor reposted with passedDays 0 gets "Posted 0 days
     * ago".
     */
    private fun postedLabel(
        passedDays: Int,
        isNew: Boolean,
        wasReposted: Boolean
    ): String {
        return if (isNew) {
            if (userProvider.user?.firstName.isNullOrBlank()) {
                POSTED_TODAY
            } else {
                POSTED_TODAY_WITH_NAME
            }
        } else if (wasReposted) {
            REPOSTED_TODAY
        } else if (passedDays == 1) {
            POSTED_YESTERDAY
        } else {
            String.format(java.util.Locale.UK, POSTED_DAYS_AGO, passedDays)
        }
    }

    /**
     * The first four constants are public so callers can compare against labels that these methods
     * also return as literals.
     */
    companion object {
        const val ORIGINAL = "original"
        const val ALREADY_APPLIED = "alreadyapplied"
        const val PENDING = "pending"
        const val UNKNOWN = "unknown"
        private const val POSTED_TODAY_WITH_NAME = "Posted Today with name"
        private const val POSTED_TODAY = "Posted Today"
        private const val POSTED_YESTERDAY = "Posted Yesterday"
        private const val POSTED_DAYS_AGO = "Posted %d days ago"
        private const val EXPIRED = "Offer expired"
        private const val EXPIRED_TODAY = "Expired Today"
        private const val EXPIRE_TODAY_WITH_NAME = "Expires today with Name"
        private const val EXPIRE_TODAY = "Expires today"
        private const val EXPIRE_TOMORROW = "Expires tomorrow"
        private const val EXPIRE_IN_DAYS = "Expires in %d days"
        private const val EXPIRE_SOON = "Expires soon"
        private const val REPOSTED_TODAY = "Reposted Today"
    }
}
