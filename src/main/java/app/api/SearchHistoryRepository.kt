package app.api

import com.stepstone.base.db.model.FilterSection
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Filter sections from earlier searches.
 */
interface SearchHistoryRepository {
    fun observeSearchHistory(): Single<List<FilterSection>>
    fun clearSearchHistory(): Completable
}
