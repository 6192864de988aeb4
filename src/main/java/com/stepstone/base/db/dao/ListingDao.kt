/*
 * Reads and writes stored listings, and almost every query is limited to one country.
 * insertListing is the merging write: it finds the row with the same server id and country and
 * copies the device's state into the incoming listing before createOrUpdate. It is synchronized on
 * this object, so two inserts of one listing cannot both miss the lookup. The update methods
 * change single columns on every matching row, and each count method mirrors its query partner.
 */
package com.stepstone.base.db.dao

import app.data.dao.BaseDao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.ListingEntity

/**
 * The stored listings. A listing is one row per server id and country.
 */
class ListingDao(connectionSource: ConnectionSource) : BaseDao<ListingEntity, Long>(connectionSource, ListingEntity::class.java) {

    /**
     * Returns null when no row matches.
     */
    fun findByServerId(serverId: String?, countryCode: String): ListingEntity? = queryBuilder().apply {
        where().eq(COLUMN_SERVER_ID, serverId).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.queryForFirst()

    /**
     * Returns only the listings that are stored; server ids with no row are left out, and the
     * order is the database's, not the list's.
     */
    fun findByServerIds(serverIds: List<String>, countryCode: String): List<ListingEntity> = queryBuilder().apply {
        where().`in`(COLUMN_SERVER_ID, serverIds).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.query()

    /**
     * Writes the listing over the stored row of the same server id and country, if there is one,
     * keeping what only the device knows (seen, saved, apply status, favourite).
     */
    @Synchronized
    fun insertListing(listing: ListingEntity) {
        // A listing with no country code skips the lookup, so nothing is carried over and it goes
        // to createOrUpdate as it is.
        val existing = listing.countryCode?.let { findByServerId(listing.serverId, it) }
        if (existing != null) {
            // Taking the stored id makes createOrUpdate update that row instead of adding a second
            // row for the same listing.
            listing.id = existing.id
            listing.isSeen = existing.isSeen
            listing.seenDate = existing.seenDate
            listing.isSaved = existing.isSaved
            // Visited can only become true: the merged listing is visited if either copy was.
            listing.isVisited = listing.isVisited || existing.isVisited
            // An incoming apply status or favourite wins; only a missing one is filled in from the
            // stored row.
            if (listing.applyStatus == null) listing.applyStatus = existing.applyStatus
            if (listing.favourite == null) listing.favourite = existing.favourite
        }
        createOrUpdate(listing)
    }

    fun updateListing(listing: ListingEntity): Int = update(listing)

    /**
     * Updates every row with that server id and country and returns the count changed, which is 0
     * when the listing is not stored.
     */
    fun updateSavedFlag(serverId: String, saved: Boolean, countryCode: String): Int = updateBuilder().apply {
        updateColumnValue(COLUMN_SAVED, saved)
        where().eq(COLUMN_SERVER_ID, serverId).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.update()

    /**
     * Links the apply status to the listing it belongs to.
     */
    fun updateApplyStatus(applyStatus: ApplyStatus, countryCode: String): Int = updateBuilder().apply {
        // The listing is found through the apply status's own listingServerId, and the status's id
        // is written into it.
        updateColumnValue(COLUMN_APPLY_STATUS_ID, applyStatus.id)
        where().eq(COLUMN_SERVER_ID, applyStatus.listingServerId).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.update()

    /**
     * A listing counts as applied while its apply status link is set; resetApplied clears that
     * link.
     */
    fun queryApplied(countryCode: String): List<ListingEntity> = queryBuilder().apply {
        where().isNotNull(COLUMN_APPLY_STATUS_ID).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.query()

    fun countApplied(countryCode: String): Long = queryBuilder().apply {
        where().isNotNull(COLUMN_APPLY_STATUS_ID).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.countOf()

    fun resetApplied(countryCode: String): Int = updateBuilder().apply {
        // Clears the link on every listing of the country. The ApplyStatus rows themselves are not
        // deleted here.
        updateColumnValue(COLUMN_APPLY_STATUS_ID, null)
        where().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.update()

    /**
     * The listings the user opened, the last seen first.
     */
    fun getViewedListings(countryCode: String): List<ListingEntity> = queryBuilder().apply {
        where().eq(COLUMN_SEEN, true).and().eq(COLUMN_COUNTRY_CODE, countryCode)
        // false sorts in descending order, so the latest seen date comes first.
        orderBy(COLUMN_SEEN_DATE, false)
    }.query()

    fun countViewedListings(countryCode: String): Long = queryBuilder().apply {
        where().eq(COLUMN_SEEN, true).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.countOf()

    /**
     * Counts rows across all countries, unlike the other count methods.
     */
    fun countListings(): Long = countOf()

    fun getSavedListings(countryCode: String): List<ListingEntity> = queryBuilder().apply {
        where().eq(COLUMN_SAVED, true).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.query()

    fun countSavedListings(countryCode: String): Long = queryBuilder().apply {
        where().eq(COLUMN_SAVED, true).and().eq(COLUMN_COUNTRY_CODE, countryCode)
    }.countOf()

    private companion object {
        const val COLUMN_SERVER_ID = "server_id"
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_SAVED = "saved"
        const val COLUMN_SEEN = "seen"
        const val COLUMN_SEEN_DATE = "seen_date"
        const val COLUMN_APPLY_STATUS_ID = "apply_status_id"
    }
}
