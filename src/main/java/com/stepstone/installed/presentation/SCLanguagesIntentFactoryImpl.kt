/*
 * Builds intents for two language screens: a plain ProfileLanguagesActivity launch, and a
 * BuildLanguagesActivity launch. The second carries the languages to exclude, an optional item
 * being edited and a flow type.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.view.BuildLanguagesActivity
import com.stepstone.feature.profile.presentation.languages.view.ProfileLanguagesActivity
import app.navigation.LanguagesIntents
import app.extensions.toArrayList
import toothpick.InjectConstructor

@InjectConstructor
class SCLanguagesIntentFactoryImpl : LanguagesIntents {

    override fun createLanguagesIntent(context: Context): Intent {
        return Intent(context, ProfileLanguagesActivity::class.java)
    }
    override fun createBuildLanguagesIntent(
        context: Context,
        excluded: List<String>?,
        model: SCLanguageItemModel?,
        flowType: String?
    ): Intent {
        return Intent(context, BuildLanguagesActivity::class.java).apply {
            // A null list stores a null extra under this key rather than an empty list.
            putStringArrayListExtra("excluded_languages_list", excluded?.toArrayList())
            // The model and flowType are stored even when they are null.
            putExtra("language_to_edit", model)
            putExtra("buildType", flowType)
        }
    }
}
