/*
 * Serves viewed listings for the current country from the database. The count is queried directly
 * on each subscription, while ids and offer models arrive only through a shared publish subject
 * that syncListings feeds, so their observers receive nothing until a sync runs after they
 * subscribe.
 */
package com.stepstone.base.data.repository

import app.api.ListingsSyncRepository
import app.api.SettingsStore
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel

@Singleton
class SCViewedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : ListingsSyncRepository {

    private val listingsSubject: PublishSubject<List<SCListing>> = PublishSubject.create()

    override fun observeListingsCount(): Single<Long> {
        // The country name is read at subscription time, so a changed country setting affects
        // later subscriptions only.
        return Single.fromCallable { databaseHelper.listingDao.countViewedListings(preferencesRepository.getCountryName()) }
    }

    override fun observeListingIds(): Observable<List<String>> {
        return listingsSubject.map { listings -> listings.map { listing -> listing.serverId } }
    }

    override fun syncListings(): Completable {
        return Single.fromCallable { databaseHelper.listingDao.getViewedListings(preferencesRepository.getCountryName()) }
            .doOnSuccess { listing -> listingsSubject.onNext(listing) }
            .ignoreElement()
    }

    override fun observeListings(): Observable<List<OfferModel>> {
        // Each subscriber maps the list separately through both mappers on every sync.
        return listingsSubject.map { listing ->
            listing.map { listingModelMapper.toOfferModel(listingMapper.toListingModel(it)) }
        }
    }
}
