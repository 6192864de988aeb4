/*
 * Given a delay and the current time, returns a delay, possibly longer, whose run time falls
 * inside the day window.
 */
package com.stepstone.base.util.scheduler.common

import java.util.Calendar
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Keeps scheduled notifications out of the night: a task that would run before the day window
 * opens is moved to its opening, and one that would run after it closes is moved to the opening
 * of the next day.
 */
@Singleton
@InjectConstructor
class SCExecutionWindowDayTimeAdjuster {

    /**
     * The delay, counted from [nowMillis], after which a task asked to run in [delayMillis] falls
     * inside the day window.
     */
    fun adjustExecutionWindow(delayMillis: Long, nowMillis: Long): Long {
        val execution = Calendar.getInstance().apply { timeInMillis = nowMillis + delayMillis }
        val hour = execution.get(Calendar.HOUR_OF_DAY)
        // Hours follow the device's default time zone. The window is half-open, so 21:00 exactly
        // is moved.
        if (hour in WINDOW_START_HOUR until WINDOW_END_HOUR) return delayMillis

        // Example: at 20:00 a 2 h delay gives 22:00, which moves to 09:00 the next day, so 13 h is
        // returned. At 07:00 a 1 h delay gives 08:00, which moves to 09:00 the same day, so 2 h is
        // returned.
        if (hour >= WINDOW_END_HOUR) execution.add(Calendar.DAY_OF_YEAR, 1)
        execution.set(Calendar.HOUR_OF_DAY, WINDOW_START_HOUR)
        execution.set(Calendar.MINUTE, 0)
        execution.set(Calendar.SECOND, 0)
        execution.set(Calendar.MILLISECOND, 0)
        return execution.timeInMillis - nowMillis
    }

    private companion object {
        const val WINDOW_START_HOUR = 9
        const val WINDOW_END_HOUR = 21
    }
}
