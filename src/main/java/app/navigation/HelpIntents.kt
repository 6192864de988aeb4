/*
 * Declares an Intent factory for a help screen that needs a non-null Context.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface HelpIntents {

    fun createHelpScreenIntent(context: Context): Intent

}
