package autocomplete

import app.model.AutoSuggestModel
import app.model.LanguagesSuggestionModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import p10.v_2

/**
 * Each result comes wrapped in v_2. The types list holds string names, not SCAutoCompleteType
 * values.
 */
interface AutocompleteRepository {
    fun fetchSuggestions(input: String, types: ArrayList<String>): v_2<List<AutoSuggestModel>>
    fun resolveSuggestion(suggestionModel: LanguagesSuggestionModel): v_2<List<AutoSuggestModel>>
    fun fetchSuggestionsForCountry(countryCode: String, autocompleteType: SCAutoCompleteType): v_2<List<AutoSuggestModel>>
}
