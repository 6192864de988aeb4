/*
 * Starts from the given activity and returns nothing, so callers get no outcome.
 */
package app.navigation

import android.app.Activity

/**
 * Opens the debug view (a long press on a screen's toolbar leads there).
 */
interface DebugViewIntentFactory {

    fun openDebugView(activity: Activity)
}
