/*
 * Turns a non-negative millisecond duration into the largest unit that still fits, paired with a
 * whole, truncated count, for relative time labels. The `when` tests units from smallest to
 * largest and takes the first branch that matches. Weeks, months and years are built from whole
 * days by integer division, using fixed 7-day weeks, 4-week months and 12-month years.
 */
package com.stepstone.base.util.simplifiedtime

import time.SimplifiedTime
import time.TimeUnit2.DAYS
import time.TimeUnit2.ERROR
import time.TimeUnit2.HOURS
import time.TimeUnit2.MINUTES
import time.TimeUnit2.MONTHS
import time.TimeUnit2.WEEKS
import time.TimeUnit2.YEARS

import java.util.concurrent.TimeUnit.MILLISECONDS

import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeConverter {

    fun simplify(milliseconds: Long): SimplifiedTime {
        return when {
            // A negative duration has no unit, so it is flagged as ERROR with quantity -1.
            milliseconds < 0 -> SimplifiedTime(
                timeUnit = ERROR,
                quantity = -1
            )
            // The range includes 0, so any duration under one minute (for example 30 000 ms) gives
            // MINUTES with quantity 0.
            MILLISECONDS.toMinutes(milliseconds) in 0..59 -> SimplifiedTime(
                timeUnit = MINUTES,
                quantity = MILLISECONDS.toMinutes(milliseconds).toInt()
            )
            MILLISECONDS.toHours(milliseconds) < 24 -> SimplifiedTime(
                timeUnit = HOURS,
                quantity = MILLISECONDS.toHours(milliseconds).toInt()
            )
            MILLISECONDS.toDays(milliseconds) < 7 -> SimplifiedTime(
                timeUnit = DAYS,
                quantity = MILLISECONDS.toDays(milliseconds).toInt()
            )
            // For example, 10 days gives toDays 10, which is not under 7, and 10 / 7 gives 1 week,
            // so the result is WEEKS 1.
            milliseconds.toWeeks() < 4 -> SimplifiedTime(
                timeUnit = WEEKS,
                quantity = milliseconds.toWeeks().toInt()
            )
            // A month here is 28 days. So 30 days gives 4 weeks and then MONTHS 1. Once there are
            // 48 weeks (336 days), months reach 12 and the result becomes YEARS 1.
            milliseconds.toMonths() < 12 -> SimplifiedTime(
                timeUnit = MONTHS,
                quantity = milliseconds.toMonths().toInt()
            )
            else -> SimplifiedTime(
                timeUnit = YEARS,
                quantity = milliseconds.toYears().toInt()
            )
        }
    }

    private fun Long.toYears() = this.toMonths() / 12

    private fun Long.toMonths() = this.toWeeks() / 4

    private fun Long.toWeeks() = MILLISECONDS.toDays(this) / 7
}
