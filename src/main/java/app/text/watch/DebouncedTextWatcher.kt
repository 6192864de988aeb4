/*
 * Debounces text edits by restarting a timer on each change, so only the text from the last change
 * within the delay reaches the input action. The delay is 2000 ms by default, and the action runs
 * on the timer's background thread. A shared companion flag makes every instance call the action
 * at once instead.
 */
package app.text.watch

import android.text.Editable
import java.util.Timer
import java.util.TimerTask

class DebouncedTextWatcher(private val delayMillis: Long = 2000, val inputAction: (String) -> Unit): ExtendedTextWatcher {

    private var timer = Timer()

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string.
        val text = s?.toString() ?: ""
        if (skipDelay) {
            inputAction(text)
        } else {
            scheduleAction { inputAction(text) }
        }
    }

    private fun scheduleAction(action: () -> Unit) {
        // A cancelled java.util.Timer cannot schedule again, so a fresh Timer replaces it after
        // the pending task is dropped.
        timer.cancel()
        timer = Timer()
        timer.schedule(DebounceTask(action), delayMillis)
    }

    companion object Companion {
        // When set, the input is passed on at once instead of after the delay.
        var skipDelay = false
    }

    private class DebounceTask(private val action: () -> Unit) : TimerTask() {
        override fun run() = action.invoke()
    }
}
