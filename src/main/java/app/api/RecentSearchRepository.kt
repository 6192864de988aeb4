package app.api

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteria
import model.SearchDataModel
import result.ApiResult

/**
 * Store of recent searches, by id or by criteria.
 */
interface RecentSearchRepository {
    /**
     * Stores the criteria as the newest recent search, on the calling thread.
     */
    fun saveSearch(searchData: SearchCriteria)

    /**
     * Marks the search as deleted.
     */
    fun removeSearch(searchId: Int): p10.b_2

    fun deleteSearch(searchId: Int): p10.b_2

    fun filterRecentSearches(recentSearch: RecentSearch): p10.v_2<List<RecentSearch>>

    fun observeSearchResults(): p10.v_2<ApiResult<RecentSearch>>

    fun insertRecentSearch(recentSearch: RecentSearch): p10.b_2

    /**
     * Each result pairs a count with the criteria it belongs to.
     */
    fun observeSearchResultsWithCount(): p10.v_2<ApiResult<Pair<Int, SearchCriteria>>>

    fun observeSearchTypes(): p10.v_2<Collection<CriteriaRecord>>

    fun observeCurrentSearch(): p10.v_2<ApiResult<SearchCriteria>>

    fun observeRecentSearches(): p10.o_2<List<RecentSearch>>

    fun updateSearch(searchData: SearchCriteria): p10.v_2<SearchDataModel>

    /**
     * Synchronous counterpart of updateSearch; it blocks the calling thread.
     */
    fun getSearchDataSync(searchData: SearchCriteria): SearchDataModel

    fun observeLatestSearchData(): p10.v_2<ApiResult<SearchDataModel>>

    fun clearRecentSearches()

    fun createSearch(searchData: SearchCriteria): p10.v_2<SearchDataModel>

    fun findRecentSearch(id: Int): p10.v_2<ApiResult<RecentSearch>>
}
