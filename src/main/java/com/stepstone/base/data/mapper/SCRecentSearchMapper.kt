/*
 * Copies only the id, timestamp and country code of a stored recent search into a
 * RecentSearchModel.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.RecentSearch
import model.RecentSearchModel
import javax.inject.Singleton

@Singleton
class SCRecentSearchMapper {

    fun toRecentSearch(recentSearch: RecentSearch) = RecentSearchModel(
        id = recentSearch.id,
        timestamp = recentSearch.timestamp,
        countryCode = recentSearch.countryCode
    )
}
