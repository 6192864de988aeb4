/*
 * Declares Intent factories for language screens: a plain one and a build variant.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCLanguageItemModel

interface LanguagesIntents {

    fun createLanguagesIntent(context: Context): Intent

    /**
     * All three extra parameters default to null, so callers can pass only a Context.
     */
    fun createBuildLanguagesIntent(
        context: Context, excluded: List<String>? = null, model: SCLanguageItemModel? = null, flowType: String? = null
    ): Intent

}
