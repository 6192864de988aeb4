package app.api

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import app.model.AutoSuggestModel
import app.model.SCSearchParamsModel as SearchParams
import app.model.FilterChangeType as SearchTriggeringStrategy
import sorting.SortingOption

/**
 * Current search state, paging and sorting.
 */
interface SearchStateStore {
    fun setSorting(sorting: SortingOption)

    fun setPage(page: Int)

    /**
     * The strategy records how this search was triggered.
     */
    fun setQueryParams(queryParams: SearchCriteria, strategy: SearchTriggeringStrategy)

    fun getSearchModel(): SearchCriteria

    fun observeSearchParams(): p10.o_2<SearchParams>

    fun setSuggestedSearches(suggestedSearches: List<CriteriaRecord>)

    fun getTriggeringStrategy(): SearchTriggeringStrategy

    fun clearQuery()

    fun setSearchQuery(query: String)

    fun isSearchModified(): Boolean

    fun setRecentSearches(models: List<CriteriaRecord>)

    fun getSearchParams(): SearchParams

    fun setAutoSuggestion(model: AutoSuggestModel)

    /**
     * Called with the new query and the page size.
     */
    fun onCursorChanged(query: String, pageSize: Int)
}
