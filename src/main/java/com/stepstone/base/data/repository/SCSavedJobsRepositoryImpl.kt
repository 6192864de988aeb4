/*
 * Manages the user's saved jobs for the current country, reading them from the local database and
 * pushing the results to observers through a PublishSubject. syncSavedJobs is the only writer of
 * that subject: it loads the saved listings, drops jobs the user has applied to and emits the
 * rest, which observeSavedJobs and observeSavedJobIds then map to OfferModels or server ids. sync
 * is a separate step that asks a favourites binder to sync saved jobs for the current country.
 */
package com.stepstone.base.data.repository

import app.api.PreferencesRepository
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.model.OfferModel
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSavedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val databaseHelper: SCDatabaseHelper,
    private val favouritesBinderFactory: SCFavouritesBinderFactory,
    private val appliedJobsRepository: SavedItemsRepository,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : SavedJobsRepository {

    /**
     * A PublishSubject replays nothing, so subscribers receive only lists emitted after they
     * subscribe and must trigger syncSavedJobs to get current data.
     */
    private val listingsSubject = PublishSubject.create<List<SCListing>>()

    override fun sync(): Completable {
        return favouritesBinderFactory.createBinder().doOnSuccess {
            // The country name is read when the binder is delivered, not when sync is called.
            it.syncFavourites(preferencesRepository.getCountryName())
        }.ignoreElement()
    }

    override fun syncSavedJobs(): Completable {
        // Database access is deferred until subscription; the emission happens on whichever
        // scheduler runs the Single.
        return Single.fromCallable { fetchSavedJobs() }
            .doOnSuccess { listingsSubject.onNext(it.filterOutAppliedJobs()) }
            .ignoreElement()
    }

    override fun observeSavedJobs(): Observable<List<OfferModel>> {
        // Each listing passes through two mappers: first to a listing model, then to an
        // OfferModel.
        return listingsSubject.map { it.map { listingModelMapper.toOfferModel(listingMapper.toListingModel(it)) } }
    }

    override fun observeSavedJobIds(): Observable<List<String>> =
        listingsSubject.map { listings -> listings.map { listing -> listing.serverId } }

    /**
     * Counts come straight from the database and do not exclude applied jobs, unlike the lists
     * emitted by syncSavedJobs.
     */
    override fun observeSavedJobsCount(): Single<Long> {
        return Single.fromCallable { countListingsForCountry() }
    }

    override fun getSavedJobIds(): List<String> {
        // Reads synchronously on the caller's thread and returns every saved id for the country,
        // including applied ones.
        return databaseHelper.listingDao.getSavedListings(preferencesRepository.getCountryName()).map { it.serverId }
    }

    private fun fetchSavedJobs(): List<SCListing> {
        return databaseHelper.listingDao.getSavedListings(preferencesRepository.getCountryName())
    }

    private fun countListingsForCountry(): Long {
        val count: Long = databaseHelper.listingDao.countSavedListings(preferencesRepository.getCountryName())

        return count
    }

    // jobs the user has already applied to are not shown as saved
    private fun List<SCListing>.filterOutAppliedJobs(): List<SCListing> {
        // For example, saved ids a, b and c with applied id b leave a and c.
        val appliedIds = appliedJobsRepository.getSavedIds()
        return this.filter { !appliedIds.contains(it.serverId) }
    }
}
