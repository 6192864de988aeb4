/*
 * Declares an Intent factory for profile completion that needs a non-null Context.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface ProfileCompletionIntents {

    fun createProfileCompletionIntent(context: Context): Intent

}
