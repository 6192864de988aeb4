/*
 * Converts search criteria between the domain model, the stored recent-search row and the API
 * response. When saving, the keyword goes through autoSuggestMapper.toSearchKeyword. When reading
 * back from storage, it goes through toAutoSuggest. The API path takes what as it is.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.SearchApi
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteria
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchCriteriaMapper @Inject constructor(
    private val autoSuggestMapper: SCAutoSuggestMapper
) {

    fun toDbModel(searchModel: SearchCriteria, countryCode: String) = RecentSearch(
        autoSuggestMapper.toSearchKeyword(searchModel.what),
        searchModel.where,
        searchModel.radius,
        searchModel.sinceDate,
        searchModel.criteria,
        countryCode
    )

    fun toDomainModel(searchApi: SearchApi): SearchCriteria {
        val what = searchApi.what
        val where = searchApi.where
        val radius = searchApi.radius
        val sinceDate = searchApi.sinceDate
        // The LinkedHashSet keeps filters, then locations, then enabled filters in order. It skips
        // any record already added, as judged by CriteriaRecord equality. Null lists are left out.
        val criteria: LinkedHashSet<CriteriaRecord> = LinkedHashSet()
        searchApi.filters?.let { criteria.addAll(it) }
        searchApi.locations?.let { criteria.addAll(it) }
        searchApi.enabledFilters?.let { criteria.addAll(it) }
        return SearchCriteria(
            what = what,
            where = where,
            radius = radius,
            sinceDate = sinceDate,
            criteria = criteria
        )
    }

    fun toDomainModelFromDb(search: SCAbstractSearch) = SearchCriteria(
        what = autoSuggestMapper.toAutoSuggest(search.what),
        where = search.where,
        radius = search.radius,
        sinceDate = search.sinceDate,
        criteria = search.criteria
    )
}
