package mapper

import app.model.AutoSuggestModel
import com.stepstone.base.api.LanguageAutosuggestionApi

/**
 * A language the server suggests, as an autocomplete suggestion: its name is shown and is the
 * suggestion's value (what the language form reads), its id kept.
 */
fun LanguageAutosuggestionApi.toAutoSuggestionModel(): AutoSuggestModel = AutoSuggestModel(description = name, value = name, id = id)
