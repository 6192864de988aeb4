/*
 * Chooses a badge colour and text for a listing from its posting and expiration dates. Expired
 * listings get neither. Zero days left to expiration takes priority over posted today. The first
 * case gives the brand notification colour and last-chance text; the second gives success green
 * and first-applicant text. The text is personalised with the user's first name when it is present
 * and non-blank.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.core.content.ContextCompat
import platform.getColorAttr
import resources.AttrResourceIds
import resources.ColorResourceIds
import app.resources4.StringResourceIds
import toothpick.InjectConstructor

@InjectConstructor
class ListingCtaProvider(
    private val application: Application,
    private val listingDateCalculator: SCListingDateCalculator,
    private val userProvider: SCUserProvider
) {

    /**
     * Returns a resolved colour int, from a theme attribute or a colour resource, or null when no
     * badge applies.
     */
    fun getBadgeColor(expirationDate: Long, postedDate: Long): Int? {
        if (listingDateCalculator.isExpired(expirationDate)) return null
        return when {
            // A listing both posted today and at zero days left gets the last-chance colour, since
            // this branch is checked first.
            listingDateCalculator.getDaysUntilExpiration(expirationDate) == DAY_BEFORE_EXPIRATION ->
                application.getColorAttr(AttrResourceIds.brandNotificationBadgeColor)
            listingDateCalculator.isOriginalDateToday(postedDate) ->
                ContextCompat.getColor(application, ColorResourceIds.success_green)
            else -> null
        }
    }

    fun getBadgeText(postedDate: Long, expirationDate: Long): String? {
        if (listingDateCalculator.isExpired(expirationDate)) return null
        // A missing user and a blank first name both fall back to the generic wording.
        return if (userProvider.getUser()?.firstName.isNullOrBlank()) {
            getDefaultBadgeText(expirationDate, postedDate)
        } else {
            getCustomizedBadgeText(expirationDate, postedDate)
        }
    }

    private fun getDefaultBadgeText(expirationDate: Long, originalDate: Long): String? =
        when {
            listingDateCalculator.getDaysUntilExpiration(expirationDate) == DAY_BEFORE_EXPIRATION ->
                application.getString(StringResourceIds.listing_last_chance)
            listingDateCalculator.isOriginalDateToday(originalDate) -> application.getString(StringResourceIds.listing_first_applicant)
            else -> null
        }

    /**
     * Only reached with a non-blank first name, which is passed as the string's format argument.
     */
    private fun getCustomizedBadgeText(expirationDate: Long, postedDate: Long): String? =
        when {
            listingDateCalculator.getDaysUntilExpiration(expirationDate) == DAY_BEFORE_EXPIRATION ->
                application.getString(
                    StringResourceIds.listing_last_chance_customized, userProvider.getUser()?.firstName
                )
            listingDateCalculator.isOriginalDateToday(postedDate) ->
                application.getString(
                    StringResourceIds.listing_first_applicant_customized, userProvider.getUser()?.firstName
                )
            else -> null
        }

    companion object {
        /**
         * The value compared against getDaysUntilExpiration: zero days remaining.
         */
        private const val DAY_BEFORE_EXPIRATION = 0
    }
}
