/*
 * Maps each app level to the android.util.Log priority passed to Timber.
 */
package logging

import android.util.Log

/**
 * The level of a log line, with its Logcat priority.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG)
}
