/*
 * check only logs a warning through Timber and never throws or blocks, so callers continue either
 * way.
 */
package app.util

import android.os.Looper
import timber.log.Timber

/**
 * Watches where the database is reached from: a connection asked for on the main thread is
 * reported, as the query would block the UI.
 */
object DatabaseAccessGuard {

    @JvmStatic
    fun check() {
        // myLooper is null on threads without a looper, and null never equals the main looper, so
        // those threads pass silently.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.w("Database accessed on the main thread")
        }
    }
}
