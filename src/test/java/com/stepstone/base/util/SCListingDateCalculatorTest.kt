/*
 * Checks SCListingDateCalculator's day counts and expiry rules. Every date is built from one
 * captured `now` by moving whole calendar days with Calendar, so expected counts are exact day
 * numbers.
 */
package com.stepstone.base.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SCListingDateCalculatorTest {

    private val calculator = SCListingDateCalculator(SCTimeUtil())
    /**
     * Read once so every helper date shares the same base instant.
     */
    private val now = System.currentTimeMillis()

    private fun daysAhead(days: Int) = Calendar.getInstance().apply {
        timeInMillis = now
        add(Calendar.DAY_OF_YEAR, days)
    }.timeInMillis

    private fun daysAgo(days: Int) = daysAhead(-days)

    @Test
    fun `days are counted in calendar days from the posting day, never below zero`() {
        assertEquals(0, calculator.getDaysSincePosted(now))
        assertEquals(3, calculator.getDaysSincePosted(daysAgo(3)))
        assertEquals(2, calculator.getDaysUntilExpiration(daysAhead(2)))
        // An expiration already two days past gives 0, not -2.
        assertEquals(0, calculator.getDaysUntilExpiration(daysAgo(2)))
        // Posted 35 days ago for a 30-day period: 5 days over.
        assertEquals(5, calculator.getDaysActiveBetween(daysAgo(5), daysAgo(35)))
        // The period still has 5 days to run, so nothing is over and the count is 0.
        assertEquals(0, calculator.getDaysActiveBetween(daysAhead(5), daysAgo(25)))
        assertTrue(calculator.isPostedToday(now))
        assertFalse(calculator.isPostedToday(daysAgo(1)))
    }

    @Test
    fun `a listing expires at its date, a zero date counts as expired, and it is long lasting from half its period`() {
        // A zero expiry date counts as expired.
        assertTrue(calculator.isExpired(0L))
        assertTrue(calculator.isExpired(now - 1_000L))
        assertFalse(calculator.isExpired(daysAhead(1)))
        // Posted 6 days ago and ending in 4, the period is 10 days and 6 have passed, at least
        // half of it. In the next line only 2 of 10 have passed, so it is not long lasting.
        assertTrue(calculator.isLongLasting(daysAhead(4), daysAgo(6)))
        assertFalse(calculator.isLongLasting(daysAhead(8), daysAgo(2)))
    }
}
