/*
 * Stores and reads job listings in the local database through SCDatabaseHelper's listingDao,
 * converting between Listing and ListingEntity with ListingMapper. Most operations are wrapped in
 * RxJava Single or Completable, so the database work runs on subscription. isListingSaved,
 * hasBeenShownTimes and wasCoverLetterGeneratorSeen run as soon as they are called. The country
 * name from SettingsStore scopes the lookups in removeListing and deleteListing. A boolean
 * preference under one key records whether the cover letter generator was seen.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ListingEntity
import app.api.ListingRepository
import app.api.SettingsStore
import app.extensions.mapOptional
import app.extensions.toOptional
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.model.Listing
import result.ApiResult

class ListingLocalRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: SettingsStore,
    private val listingMapper: ListingMapper,
    private val dateProvider: SCDateProvider
) : ListingRepository {

    /**
     * Writes the mapped listing with createOrUpdate, so the row is inserted or overwritten. It
     * returns true when the DAO result reports either a creation or an update.
     */
    override fun isListingSaved(listingModel: Listing): Boolean {
        val listingDb = listingMapper.toListingDb(listingModel)
        val result = databaseHelper.listingDao.createOrUpdate(listingDb)
        return result.isCreated || result.isUpdated
    }

    /**
     * Compares the count of all stored listings with the threshold. For example, times 3 with
     * three stored rows gives true, and with two rows gives false.
     */
    override fun hasBeenShownTimes(times: Int): Boolean = databaseHelper.listingDao
        .countListings() >= times

    /**
     * The value passed as the country argument to updateSavedFlag is read when this method is
     * called, not when the returned Completable runs.
     */
    override fun removeListing(listingServerId: String): Completable {
        val country = preferencesRepository.getCountryName()
        return Completable.fromAction {
            databaseHelper.listingDao
                .updateSavedFlag(listingServerId, false, country)
        }
    }

    // Marks the stored listing as seen and writes it back.
    override fun deleteListing(listingId: String): Completable =
        Single.fromCallable { databaseHelper.listingDao.findByServerId(listingId, preferencesRepository.getCountryName())!! }
            .doOnSuccess(::markAsSeen)
            .doOnSuccess { databaseHelper.listingDao.updateListing(it) }
            .ignoreElement()

    /**
     * Reads the flag that markCoverLetterGeneratorAsSeen sets; false when it was never written.
     */
    override fun wasCoverLetterGeneratorSeen(): Boolean = preferencesRepository.getBooleanOrDefault(KEY_LISTING_WAS_SEEN_UPDATE, false)

    /**
     * A missing row becomes an empty optional instead of a null. mapOptional then converts the
     * entity only when one is present.
     */
    override fun observeListing(
        listingServerId: String,
        countryCode: String
    ): Single<ApiResult<Listing>> = Single.fromCallable {
        databaseHelper.listingDao
            .findByServerId(listingServerId, countryCode)
            .toOptional()
    }.map { dbListing ->
        dbListing.mapOptional(listingMapper::toListingModel)
    }

    /**
     * Listings are looked up by server id within one country code. Each entity found is mapped to
     * a Listing, in the order the DAO returns them.
     */
    override fun getListingsByIds(listingServerIds: List<String>, countryCode: String) =
        Single.fromCallable {
            databaseHelper.listingDao
                .findByServerIds(listingServerIds, countryCode)
                .map(listingMapper::toListingModel)
        }

    override fun saveListing(listing: Listing): Completable =
        Completable.fromAction {
            databaseHelper.listingDao
                .insertListing(listingMapper.toListingDb(listing))
        }

    /**
     * listingId must parse as a Long. If it does not, toLong throws inside fromCallable, and the
     * Single reports that exception as an error.
     */
    override fun findListing(listingId: String): Single<Listing> =
        Single.fromCallable {
            databaseHelper.listingDao
                .queryForId(listingId.toLong())
                .let { listingMapper.toListingModel(it) }
        }

    /**
     * Gives false when the listing has no country code or no stored row exists. Otherwise it is
     * true only if the stored entity is downloaded and has non-empty content.
     */
    override fun isListingViewed(listing: Listing): Single<Boolean> =
        Single.fromCallable {
            listing.countryCode?.let { countryCode ->
                databaseHelper
                    .listingDao
                    .findByServerId(listing.serverId, countryCode)
            }
                ?.let { listingEntity -> listingEntity.isDownloaded && listingEntity.content.isNotEmpty() }
                ?: false
        }

    /**
     * Sets the flag that the cover letter generator was seen.
     */
    override fun markCoverLetterGeneratorAsSeen(): Completable = Completable
        .fromCallable { preferencesRepository.setBoolean(KEY_LISTING_WAS_SEEN_UPDATE, true) }

    private fun markAsSeen(dbListing: ListingEntity) {
        // Only the first call stamps seenDate. Repeated calls keep the original seen time.
        if (!dbListing.isSeen) {
            dbListing.isSeen = true
            dbListing.seenDate = dateProvider.now()
        }
    }

    companion object {
        /**
         * This is the single preference key written by markCoverLetterGeneratorAsSeen and read by
         * wasCoverLetterGeneratorSeen.
         */
        private const val KEY_LISTING_WAS_SEEN_UPDATE = "CLGWasSeen"
    }

}
