/*
 * Every reading of "now" goes through currentTime, so calendarAt's default and hasElapsed share
 * one clock. Day comparisons turn each Calendar into a count of whole local days and subtract the
 * counts.
 */
package com.stepstone.base.util

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Reads the clock and compares calendar days in the device time zone.
 */
@Singleton
@InjectConstructor
class SCTimeUtil {

    fun currentTime(): Long = System.currentTimeMillis()

    /**
     * Calendar.getInstance uses the default time zone and locale, so the result follows the device
     * zone.
     */
    fun calendarAt(timeInMillis: Long = currentTime()): Calendar =
        Calendar.getInstance().apply { this.timeInMillis = timeInMillis }

    /**
     * Calendar days from [earlier] to [later]; negative when [later] is the earlier day.
     */
    fun daysBetween(later: Calendar, earlier: Calendar): Int = (localDay(later) - localDay(earlier)).toInt()

    /**
     * Like [daysBetween] but counting both end days, so the same day gives 1.
     */
    fun inclusiveDaysBetween(later: Calendar, earlier: Calendar): Int = daysBetween(later, earlier) + 1

    fun isSameDay(first: Calendar, second: Calendar): Boolean = localDay(first) == localDay(second)

    /**
     * With sinceMillis 1000 and durationMillis 500, this is true from 1500 on. A zero duration is
     * true unless sinceMillis lies in the future.
     */
    fun hasElapsed(sinceMillis: Long, durationMillis: Long): Boolean = currentTime() - sinceMillis >= durationMillis

    /**
     * The month names of the default locale, January first.
     */
    fun getMonthNames(): Array<String> =
        DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }.toTypedArray()

    private fun localDay(calendar: Calendar): Long {
        val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        // Adding the zone and daylight offsets shifts the instant to local wall time before
        // dividing by 86,400,000. floorDiv keeps times before zero correct, so -1 ms gives day -1
        // rather than 0.
        return Math.floorDiv(calendar.timeInMillis + offset, TimeUnit.DAYS.toMillis(1))
    }
}
