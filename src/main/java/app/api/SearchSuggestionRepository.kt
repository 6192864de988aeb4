/*
 * Declares suggestion lookups that each emit once: CriteriaEntity rows for a CriteriaType,
 * AutoSuggestModel hits for typed input with a type, and a SearchCriteria for an
 * AlertCriteriaModel.
 */
package app.api

import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria
import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel
import io.reactivex.Single

interface SearchSuggestionRepository {
    fun getSuggestions(type: CriteriaType): Single<List<CriteriaEntity>>
    fun getSearchCriteria(params: AlertCriteriaModel): Single<SearchCriteria>

    fun getSuggestionsFor(input: String, type: CriteriaType): Single<List<AutoSuggestModel>>
}
