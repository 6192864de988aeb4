/*
 * Single-method fun interface, so a lambda that takes a nullable Context can supply the Intent.
 */
package app.navigation

import android.content.Context
import android.content.Intent

fun interface RecentSearchesIntents {

    fun createRecentSearchesIntent(context: Context?): Intent

}
