package com.stepstone.base.data.repository

import app.api.ListingsSyncRepository
import app.api.SettingsStore
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel
import p10.o_2
import p10.v_2
import p20.b_2

@Singleton
class SCViewedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : ListingsSyncRepository {

    private val listingsSubject: b_2<List<SCListing>> = b_2.create()

    override fun observeListingsCount(): v_2<Long> {
        // Counts straight from the database on each subscription and is not tied to
        // listingsSubject, so it can differ from the last synced list.
        return v_2.fromCallable { databaseHelper.listingDao.countViewedListings(preferencesRepository.getCountryName()) }
    }

    override fun observeListingIds(): o_2<List<String>> {
        // Derived from the same subject as observeListings, so both update together whenever
        // syncListings emits.
        return listingsSubject.map { listings -> listings.map { listing -> listing.serverId } }
    }

    /**
     * Loads viewed listings for the current country and pushes them into listingsSubject;
     * completion means the list was emitted, and observers receive nothing until this has run
     * once.
     */
    override fun syncListings(): p10.b_2 {
        return v_2.fromCallable { databaseHelper.listingDao.getViewedListings(preferencesRepository.getCountryName()) }
            .doOnSuccess { listing -> listingsSubject.onNext(listing) }
            .ignoreElement()
    }

    override fun observeListings(): o_2<List<OfferModel>> {
        return listingsSubject.map { listing ->
            listing.map { listingModelMapper.toOfferModel(listingMapper.toListingModel(it)) }
        }
    }
}
