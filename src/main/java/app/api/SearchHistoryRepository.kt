package app.api

import com.stepstone.base.db.model.FilterSection

/**
 * Filter sections from earlier searches.
 */
interface SearchHistoryRepository {
    fun observeSearchHistory(): p10.v_2<List<FilterSection>>
    fun clearSearchHistory(): p10.b_2
}
