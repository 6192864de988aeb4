package autocomplete

import app.model.AutoSuggestModel
import app.model.LanguagesSuggestionModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import io.reactivex.Single

/**
 * Each result comes wrapped in Single. The types list holds string names, not SCAutoCompleteType
 * values.
 */
interface AutocompleteRepository {
    fun fetchSuggestions(input: String, types: ArrayList<String>): Single<List<AutoSuggestModel>>
    fun resolveSuggestion(suggestionModel: LanguagesSuggestionModel): Single<List<AutoSuggestModel>>
    fun fetchSuggestionsForCountry(countryCode: String, autocompleteType: SCAutoCompleteType): Single<List<AutoSuggestModel>>
}
