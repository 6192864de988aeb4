/*
 * Default logging through Timber: a level maps to a log priority, a plain message goes at DEBUG,
 * and an error passes its throwable along for the stack trace.
 */
package app.logging

import logging.LogLevel
import timber.log.Timber

/**
 * The event reporting's logger. Lines go to the app's log (Timber) unless an implementation writes
 * them elsewhere.
 */
interface Logger {

    fun log(level: LogLevel, message: String) {
        Timber.log(level.priority, message)
    }

    fun log(message: String) {
        log(LogLevel.DEBUG, message)
    }

    fun logError(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }
}
