/*
 * Checks that SCExecutionWindowDayTimeAdjuster, given a delay and the current time, keeps a delay
 * that lands in the daytime and moves one that lands at night to 09:00 the next morning. All times
 * are built on fixed March days in the default time zone.
 */
package com.stepstone.base.util.scheduler.common

import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class SCExecutionWindowDayTimeAdjusterTest {

    private val adjuster = SCExecutionWindowDayTimeAdjuster()

    /**
     * Seconds and milliseconds are zeroed so differences between times are exact whole minutes.
     */
    private fun at(day: Int, hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, day, hour, minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun `a task due at night runs when the next day window opens, a task due by day keeps its time`() {
        val now = at(day = 11, hour = 10)

        val dueInDay = at(day = 11, hour = 15) - now
        // 15:00 is within the day window, so the delay comes back unchanged.
        assertEquals(dueInDay, adjuster.adjustExecutionWindow(dueInDay, now))

        val dueLateEvening = at(day = 11, hour = 22, minute = 30) - now
        // 22:30 is at night, so the run moves to 09:00 on the 12th.
        assertEquals(at(day = 12, hour = 9) - now, adjuster.adjustExecutionWindow(dueLateEvening, now))

        val dueEarlyMorning = at(day = 12, hour = 5) - now
        assertEquals(at(day = 12, hour = 9) - now, adjuster.adjustExecutionWindow(dueEarlyMorning, now))
        // From 10:00 on the 11th to 09:00 on the 12th is 23 hours, whether the task was due at
        // 22:30 or at 05:00.
        assertEquals(TimeUnit.HOURS.toMillis(23), adjuster.adjustExecutionWindow(dueEarlyMorning, now))
    }
}
