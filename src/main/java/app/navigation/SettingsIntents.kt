/*
 * Declares an Intent factory for a settings screen that needs a non-null Context.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface SettingsIntents {

    fun createSettingsScreenIntent(context: Context): Intent

}
