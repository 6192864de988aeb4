/*
 * Holds the current search state, set through synchronous setters; observeSearchResult streams
 * SCSearchParamsModel values, and getSearchResult returns one at once.
 */
package app.api

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import app.model.AutoSuggestModel
import app.model.SCSearchParamsModel as SearchParams
import app.model.FilterChangeType as SearchTriggeringStrategy
import io.reactivex.Observable
import sorting.SortingOption

interface SearchStateStore {
    fun setSearchState(sorting: SortingOption)

    fun setSearchPage(i: Int)

    /**
     * Sets the criteria and the FilterChangeType together; searchModel and searchParams expose
     * values of those same two types.
     */
    fun setSearchParams(newCriteria: SearchCriteria, newReloadType: SearchTriggeringStrategy)

    val searchModel: SearchCriteria

    fun observeSearchResult(): Observable<SearchParams>

    /**
     * Both setSuggestedItems and setRecentItems take a MutableList of CriteriaRecord.
     */
    fun setSuggestedItems(filters: MutableList<CriteriaRecord>)

    val searchParams: SearchTriggeringStrategy

    fun clearSearchState()

    fun setSearchQuery(where: String)

    fun hasSearchQuery(): Boolean

    fun setRecentItems(criteria: MutableList<CriteriaRecord>)

    fun getSearchResult(): SearchParams

    fun setSearchFilter(what: AutoSuggestModel)

    fun setSearchCursor(where: String, i: Int)
}
