/*
 * Decides whether a daily prompt is due by comparing the milliseconds elapsed since it last ran
 * with one day (86,400,000 ms).
 */
package utils

import java.util.concurrent.TimeUnit

/**
 * Time checks for prompts that repeat at most once a day.
 */
object TimeUtils {

    private val INTERVAL = TimeUnit.DAYS.toMillis(1)

    /** True when at least a day has passed since [lastTime] (ms); a never-set time (0) is due. */
    @JvmStatic
    fun isDue(now: Long, lastTime: Long): Boolean = now - lastTime >= INTERVAL
}
