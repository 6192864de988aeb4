/*
 * Makes sure a listing being applied to is stored locally. It looks the listing up under the
 * current country, and only when it is absent fetches details remotely. The details are mapped
 * with the country and language from settings and then saved. A null listing completes at once.
 */
package com.stepstone.base.data.repository

import app.api.ListingApplyService
import app.api.ListingRepository
import app.api.ListingService
import app.api.SettingsStore
import app.model.Listing
import com.stepstone.base.data.mapper.ListingMapper
import io.reactivex.Completable
import javax.inject.Inject

class SCListingRepositoryImpl @Inject constructor(
    private val listingRemoteRepository: ListingService,
    private val listingLocalRepository: ListingRepository,
    private val listingMapper: ListingMapper,
    private val preferencesRepository: SettingsStore
) : ListingApplyService {

    override fun applyToListing(listing: Listing?): Completable {
        // A null serverId is looked up and fetched as an empty string.
        return if (listing != null) {
            // Only fetches and stores the listing when it is not persisted yet
            listingLocalRepository.observeListing(listing.serverId.orEmpty(), preferencesRepository.getCountryName())
                .map { it.isSuccess }
                .filter(NegateBoolean)
                .flatMap { listingRemoteRepository.getListingDetails(listing.serverId.orEmpty()).toMaybe() }
                .flatMapCompletable {
                    // The fetched details are mapped and the mapped listing is saved.
                    val mappedListing = listingMapper.fromListingApiUpToDate(it, preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), true)

                    listingLocalRepository.saveListing(mappedListing)
                }
        } else Completable.complete()
    }

    /**
     * The rating decision is left entirely to the local store's shown-count check.
     */
    override fun shouldShowRating(times: Int): Boolean = listingLocalRepository.hasBeenShownTimes(times)

    /**
     * When this filter drops the value, the Maybe completes empty and so does the returned
     * Completable, without any network call.
     */
    private object NegateBoolean : (Boolean) -> Boolean {
        override fun invoke(value: Boolean) = !value
    }
}
