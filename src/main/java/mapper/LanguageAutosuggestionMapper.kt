package mapper

import app.model.AutoSuggestModel
import com.stepstone.base.api.LanguageAutosuggestionApi

/**
 * A language the server suggests, as an autocomplete suggestion: its name is shown, its id kept.
 */
fun LanguageAutosuggestionApi.toAutoSuggestionModel(): AutoSuggestModel = AutoSuggestModel(description = name, id = id)
