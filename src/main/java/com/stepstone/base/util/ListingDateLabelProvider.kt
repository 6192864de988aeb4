/*
 * Builds the date label shown in a listing header. Checks run in a fixed order: expired, then
 * fewer than four days left, then time since posting. Expired listings get an expired-today or a
 * generic expired string. A near expiry gets a today, tomorrow or n-days countdown. Otherwise the
 * millis since posting are simplified by the converter and formatted by the label provider.
 */
package com.stepstone.base.util

import android.app.Application
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider
import app.resources4.StringResourceIds
import toothpick.InjectConstructor

@InjectConstructor
class ListingDateLabelProvider(
    private val application: Application,
    private val listingDateCalculator: SCListingDateCalculator,
    private val dateLabelProvider: SimplifiedTimeLabelProvider,
    private val dateLabelConverter: SimplifiedTimeConverter
) {

    fun getDateLabel(postedDate: Long, expirationDate: Long): String =
        when {
            listingDateCalculator.isExpired(expirationDate) ->
                getExpiredLabel(listingDateCalculator.getDaysActiveBetween(expirationDate, postedDate))

            isExpiringSoon(expirationDate) ->
                getExpiresInLabel(listingDateCalculator.getDaysUntilExpiration(expirationDate))

            else ->
                getPostedLabel(listingDateCalculator.getMillisSincePosted(postedDate))
        }

    private fun isExpiringSoon(expirationDate: Long): Boolean {
        val daysUntilExpiration = listingDateCalculator.getDaysUntilExpiration(expirationDate)
        // Strictly less than 4: exactly 4 days left falls through to the posted-time label.
        return daysUntilExpiration < MAX_DAYS_TO_DISPLAY_EXPIRES_IN_LABEL
    }

    private fun getExpiresInLabel(toExpireDays: Int): String =
        when (toExpireDays) {
            EXPIRES_TODAY ->
                application.getString(StringResourceIds.listing_header_date_label_expires_today)
            EXPIRES_TOMORROW ->
                application.getString(StringResourceIds.listing_header_date_label_expires_tomorrow)
            EXPIRES_IN_TWO_DAYS, EXPIRES_IN_THREE_DAYS ->
                application.getString(
                    StringResourceIds.listing_header_date_label_expires_in_n_days,
                    toExpireDays
                )
            else -> error("Days to expiration day should be less than 4")
        }

    /**
     * The converter reduces elapsed millis to a simplified time, and the label provider turns that
     * into text.
     */
    private fun getPostedLabel(millisSincePosted: Long): String =
        dateLabelProvider.formatLabel(
            simplifiedTime = dateLabelConverter.simplify(millisSincePosted)
        )

    private fun getExpiredLabel(daysSinceExpired: Int): String =
        when (daysSinceExpired) {
            EXPIRES_TODAY ->
                application.getString(StringResourceIds.listing_header_date_label_expired_today)
            else ->
                application.getString(StringResourceIds.listing_header_date_label_offer_expired)
        }

    companion object {
        private const val EXPIRES_TODAY = 0
        private const val EXPIRES_TOMORROW = 1
        private const val EXPIRES_IN_TWO_DAYS = 2
        private const val EXPIRES_IN_THREE_DAYS = 3
        private const val MAX_DAYS_TO_DISPLAY_EXPIRES_IN_LABEL = 4
    }
}
