/*
 * Reads and writes recent searches through ORMLite, always limited to one country and never
 * returning rows flagged as deleted. findAllRecent is the base query, and every other finder
 * filters its result in memory. Its newest-first order decides which duplicate findUniqueSearches
 * keeps and which row upsert reuses. For example, "java" at refresh time 3, "kotlin" at 2 and
 * "java" at 1 give "java"@3 and "kotlin"@2. Deletion only flags a row and restamps it, which drops
 * it from every finder.
 */
package com.stepstone.base.db.dao

import app.data.dao.BaseDao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.RecentSearch

/**
 * The recent searches, per country; the newest is the one run last.
 */
class RecentSearchDao(connectionSource: ConnectionSource) : BaseDao<RecentSearch, Int>(connectionSource, RecentSearch::class.java) {

    /**
     * Passing false sorts refresh_date in descending order, so index 0 is the newest search; an
     * unknown country gives an empty list, and findMostRecent then gives null.
     */
    fun findAllRecent(countryCode: String): List<RecentSearch> = queryBuilder().apply {
        where().eq(COLUMN_COUNTRY_CODE, countryCode).and().eq(COLUMN_DELETED, false)
        orderBy(COLUMN_REFRESH_DATE, false)
    }.query()

    fun findMostRecent(countryCode: String): RecentSearch? = findAllRecent(countryCode).firstOrNull()

    /**
     * The recent searches of the country, newest first, one for each keyword ([type] "what") or
     * each location ([type] "where"), leaving out those without one; none for another type.
     */
    fun findUniqueSearches(countryCode: String, type: String): List<RecentSearch> = when (type) {
        "what" -> findAllRecent(countryCode).filter { it.what?.description.isNullOrBlank().not() }.distinctBy { it.what.description }
        "where" -> findAllRecent(countryCode).filter { !it.where.isNullOrBlank() }.distinctBy { it.where }
        else -> emptyList()
    }

    /**
     * The stored searches of the same country with the same criteria as the given one.
     */
    fun findSimilar(recentSearch: RecentSearch): List<RecentSearch> =
        findAllRecent(recentSearch.countryCode.orEmpty()).filter { it.fingerprint == recentSearch.fingerprint }

    /**
     * Stores the search; one that equals a stored search of the same country replaces it.
     */
    @Synchronized
    fun upsert(recentSearch: RecentSearch) {
        // Only the newest match lends its id, so createOrUpdate updates that row instead of adding
        // one; older matches stay, and a deleted match is never found, so a new row is made.
        // Synchronizing stops two concurrent upserts through this DAO from both missing the match.
        findSimilar(recentSearch).firstOrNull()?.let { recentSearch.id = it.id }
        createOrUpdate(recentSearch)
    }

    /**
     * Returns the number of rows changed, which is 0 for an unknown id.
     */
    fun markDeleted(searchId: Int, timestamp: Long): Int = updateBuilder().apply {
        updateColumnValue(COLUMN_DELETED, true)
        updateColumnValue(COLUMN_REFRESH_DATE, timestamp)
        where().idEq(searchId)
    }.update()

    /**
     * These names are used directly in the queries, so they must stay equal to the column names
     * that RecentSearch maps.
     */
    private companion object {
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_DELETED = "deleted"
        const val COLUMN_REFRESH_DATE = "refresh_date"
    }
}
