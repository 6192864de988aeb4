/*
 * Passes a click on to onDebouncedClick only when more than 1000 ms have passed since the last
 * accepted click; the timestamp lives in each instance, so separate listeners never block each
 * other.
 */
package app.click

import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0L

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        if (canClick()) {
            lastClickTime = currentTime()
            onDebouncedClick(view)
        }
    }

    private fun canClick(): Boolean {
        return isIntervalElapsed(lastClickTime, DEBOUNCE_INTERVAL)
    }

    private fun isIntervalElapsed(previousTime: Long, timeInterval: Long): Boolean {
        // Strict comparison: a second click exactly 1000 ms after an accepted one is ignored.
        return currentTime() - previousTime > timeInterval
    }

    fun currentTime(): Long {
        return System.currentTimeMillis()
    }
}

private const val DEBOUNCE_INTERVAL = 1000L
