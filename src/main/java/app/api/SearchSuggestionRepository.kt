package app.api

import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria
import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel

/**
 * Search suggestions by criteria type.
 */
interface SearchSuggestionRepository {
    fun getSuggestions(type: CriteriaType): p10.v_2<List<CriteriaEntity>>
    fun getSearchCriteria(params: AlertCriteriaModel): p10.v_2<SearchCriteria>

    /**
     * Suggestions for the typed input of the given type.
     */
    fun getSuggestionsFor(input: String, type: CriteriaType): p10.v_2<List<AutoSuggestModel>>
}
