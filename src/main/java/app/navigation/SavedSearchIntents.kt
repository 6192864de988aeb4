/*
 * Declares an Intent factory that takes a Context and a search id typed as Int.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface SavedSearchIntents {

    fun createSavedSearchIntent(context: Context, searchId: Int): Intent

}
