/*
 * Declares recent search storage. Several reads wrap their result in ApiResult inside a Single, so
 * callers handle both that wrapper and the Rx error path. getSearchDataSync and
 * clearRecentSearches return at once, and observeRecentSearches may emit many lists. The rest
 * return Single or Completable.
 */
package app.api

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteria
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import model.SearchDataModel
import result.ApiResult

interface RecentSearchRepository {
    /**
     * Stores the criteria as the newest recent search, on the calling thread.
     */
    fun saveSearch(searchData: SearchCriteria)

    /**
     * Marks the search as deleted.
     */
    fun removeSearch(searchId: Int): Completable

    /**
     * Takes the same Int id and returns the same Completable as removeSearch above.
     */
    fun deleteSearch(searchId: Int): Completable

    fun filterRecentSearches(recentSearch: RecentSearch): Single<List<RecentSearch>>

    fun observeSearchResults(): Single<ApiResult<RecentSearch>>

    fun insertRecentSearch(recentSearch: RecentSearch): Completable

    fun observeSearchResultsWithCount(): Single<ApiResult<Pair<Int, SearchCriteria>>>

    fun observeSearchTypes(): Single<Collection<CriteriaRecord>>

    fun observeCurrentSearch(): Single<ApiResult<SearchCriteria>>

    fun observeRecentSearches(): Observable<List<RecentSearch>>

    /**
     * updateSearch and createSearch both turn a SearchCriteria into a SearchDataModel inside a
     * Single; getSearchDataSync returns the same type directly.
     */
    fun updateSearch(searchData: SearchCriteria): Single<SearchDataModel>

    fun getSearchDataSync(searchData: SearchCriteria): SearchDataModel

    fun observeLatestSearchData(): Single<ApiResult<SearchDataModel>>

    fun clearRecentSearches()

    fun createSearch(searchData: SearchCriteria): Single<SearchDataModel>

    fun findRecentSearch(id: Int): Single<ApiResult<RecentSearch>>
}
