/*
 * Computes day counts and flags from a listing's posting and expiration times, measured against
 * the current time from SCTimeUtil. Each method asks for "now" at call time through the
 * currentCalendar getter. Most day counts are clamped at zero.
 */
package com.stepstone.base.util

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

@Singleton
class SCListingDateCalculator
@Inject constructor(
    private val timeUtil: SCTimeUtil
) {

    // Each access builds a fresh calendar, so two reads within one method may differ slightly.
    private val currentCalendar: Calendar
        get() = timeUtil.calendarAt()

    /** Days elapsed since posting beyond the listing's full active period, never negative. */
    fun getDaysActiveBetween(expirationDate: Long, postedDate: Long): Int {
        val postedCalendar = timeUtil.calendarAt(postedDate)
        val expirationCalendar = timeUtil.calendarAt(expirationDate)

        val fullDaysActive = timeUtil.inclusiveDaysBetween(expirationCalendar, postedCalendar)
        val daysActive = timeUtil.inclusiveDaysBetween(currentCalendar, postedCalendar)

        // Example: a 30-day full period and 32 days since posting give 2. Any time before the full
        // period ends gives 0.
        return max(0, daysActive - fullDaysActive)
    }

    fun getDaysUntilExpiration(expirationDate: Long): Int {
        val expirationCalendar = timeUtil.calendarAt(expirationDate)
        val daysUntilExpiration = timeUtil.daysBetween(expirationCalendar, currentCalendar)

        // Once the expiration date has passed, negative results are clamped to 0.
        return max(0, daysUntilExpiration)
    }

    fun getDaysSincePosted(postedDate: Long): Int {
        val postedCalendar = timeUtil.calendarAt(postedDate)

        // Subtracting one makes an inclusive count of 1 yield 0.
        return max(0, timeUtil.inclusiveDaysBetween(currentCalendar, postedCalendar) - 1)
    }

    // This is not clamped, so a future postedDate gives a negative value.
    fun getMillisSincePosted(postedDate: Long): Long = currentCalendar.timeInMillis - postedDate

    fun isLongLasting(expirationDate: Long, postedDate: Long): Boolean {
        val postedCal = timeUtil.calendarAt(postedDate)
        val expirationCal = timeUtil.calendarAt(expirationDate)

        val maxDays = timeUtil.inclusiveDaysBetween(expirationCal, postedCal)
        val halfMarkDays = maxDays / 2
        val daysToGo = timeUtil.inclusiveDaysBetween(currentCalendar, postedCal)

        // Example: a 30-day period gives halfMarkDays 15, so 20 days since posting returns true.
        // Periods of 1 day or less always return true.
        return maxDays <= 1 || daysToGo >= halfMarkDays
    }

    fun isExpired(expirationDate: Long): Boolean {
        // An expiration of 0 counts as expired.
        return expirationDate == 0L || expirationDate < currentCalendar.timeInMillis
    }

    fun isOriginalDateToday(originalDate: Long): Boolean {
        val currentCalendar = currentCalendar
        val originalCal = timeUtil.calendarAt(originalDate)

        return timeUtil.isSameDay(originalCal, currentCalendar)
    }

    fun isPostedToday(postedDate: Long): Boolean {
        val currentCalendar = currentCalendar
        val postedCal = timeUtil.calendarAt(postedDate)

        return timeUtil.isSameDay(postedCal, currentCalendar)
    }
}
