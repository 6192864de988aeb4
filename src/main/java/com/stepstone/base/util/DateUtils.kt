/*
 * Converts between Joda dates and year/month pairs whose months are zero-based.
 */
package com.stepstone.base.util

import org.joda.time.LocalDate

object DateUtils {

    /**
     * Month 0 maps to January, and the day is always the first.
     */
    fun createFirstDayOfMonth(year: Int, month: Int): LocalDate {
        return LocalDate()
            .withYear(year)
            .withMonthOfYear(month + 1)
            .withDayOfMonth(1)
    }

    fun toYearMonthPair(date: LocalDate) = Pair(date.year, date.monthOfYear - 1)
}
