/*
 * Declares three Intent factories for auto-complete screens: one driven by an AutoSuggestModel,
 * one prefilled with a title, an optional hint and a value, and a search variant.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteIntents {

    fun createAutoCompleteIntent(context: Context, autoSuggestModel: AutoSuggestModel): Intent

    fun createAutoCompleteWithValueIntent(
        context: Context, title: String, hint: String?, value: String
    ): Intent

    /**
     * freeTextInputEnabled defaults to true, so callers that omit it get free text input, and
     * implementations inherit that default.
     */
    fun createSearchAutoCompleteIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        autoSuggestHintResourceId: Int,
        freeTextInputEnabled: Boolean = true
    ): Intent

}
