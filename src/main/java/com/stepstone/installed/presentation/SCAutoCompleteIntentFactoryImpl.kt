/*
 * Forwards the AutoCompleteIntents contract to the launchers of two autocomplete screens.
 * SCAutoCompleteActivity handles general and search suggestions, and SCProfileAutoCompleteActivity
 * handles input prefilled with a value. Arguments pass through unchanged and no state is kept.
 */
package com.stepstone.installed.presentation

import android.content.Context
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity
import com.stepstone.base.core.autocomplete.presentation.view.SCProfileAutoCompleteActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.model.AutoSuggestModel
import app.navigation.AutoCompleteIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCAutoCompleteIntentFactoryImpl : AutoCompleteIntents {

    /**
     * Uses the launcher overload that takes only the model; no component type, hint or free-text
     * option is passed.
     */
    override fun createAutoCompleteIntent(context: Context, autoSuggestModel: AutoSuggestModel) =
        SCAutoCompleteActivity.Launcher.createIntent(context, autoSuggestModel)

    // this intent navigates to the profile autocomplete screen prefilled with the value
    override fun createAutoCompleteWithValueIntent(
        context: Context,
        title: String,
        hint: String?,
        value: String
    ) = SCProfileAutoCompleteActivity.Launcher.createIntent(context, title, hint, value)

    /**
     * Opens the same activity as createAutoCompleteIntent, but through the longer overload that
     * also takes the component type, hint resource id and whether free text is allowed.
     */
    override fun createSearchAutoCompleteIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        autoSuggestHintResourceId: Int,
        freeTextInputEnabled: Boolean
    ) = SCAutoCompleteActivity.Launcher.createIntent(
        context,
        componentType,
        autoSuggestModel,
        autoSuggestHintResourceId,
        freeTextInputEnabled
    )
}
