/*
 * Keeps the current country's applied job listings in the local database in step with the
 * applications the server reports. It exposes those listings as ids, counts and offer models. sync
 * loads the local listings and the remote applications in parallel, pairs them, and hands each
 * pair to the application mapper. It then reloads the database and pushes the result through a
 * shared subject. observeSavedIds and observeSavedListings only see lists pushed by sync or
 * syncSavedItems. Every database query is scoped by the country name, which is read from the
 * settings store at call time.
 */
package com.stepstone.base.data.repository

import app.api.SavedItemsRepository
import app.api.SettingsStore
import app.api.model.ApplicationsResponse
import app.extensions.NullablePair
import app.extensions.fullOuterJoin
import app.model.Listing
import app.model.OfferModel
import application.mapping.ApplicationMapper
import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppliedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val applicationSynchronisationProxy: ApplicationMapper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory,
) : SavedItemsRepository {

    /**
     * A PublishSubject keeps no last value, so a subscriber sees nothing until the next successful
     * sync or syncSavedItems, and a subscriber that arrives after a push misses it.
     */
    private val listingsSubject: PublishSubject<List<SCListing>> =
        PublishSubject.create<List<SCListing>>()

    // Pairs local and remote applications, synchronises every pair and then publishes the reloaded local listings.
    override fun sync(): Completable {
        // Both sources are subscribed on the IO scheduler, so zip can run the database query and
        // the network request at the same time.
        val localApplications = Single.fromCallable { queryLocalListings() }
            .subscribeOn(rxFactory.ioScheduler())

        val remoteApplications = Single.fromCallable<List<AppliedJobApi>> {
            // A response with null data or null items yields an empty remote list rather than an
            // error.
            requestManager.execute(requestFactory.createSessionRequest()).data?.items.orEmpty()
        }.subscribeOn(rxFactory.ioScheduler())

        // If either source fails, zip fails and nothing is synchronised or published. If any
        // pair's sync fails, the delayed error skips the reload, so subscribers keep the previous
        // list. With no pairs at all, the merge completes at once and the reload still runs.
        return zipApplications(localApplications, remoteApplications)
            .flatMapCompletable { syncApplications(it) }
            .toSingle { queryLocalListings() }
            .doOnSuccess { listingsSubject.onNext(it) }
            .ignoreElement()
    }

    /**
     * Republishes the stored listings without contacting the server. It runs on whichever thread
     * subscribes.
     */
    override fun syncSavedItems(): Completable =
        Single.fromCallable { queryLocalListings() }
            .doOnSuccess { listingsSubject.onNext(it) }
            .ignoreElement()

    /**
     * Runs on the subscribing thread, since no scheduler is set.
     */
    override fun observeSavedCount(): Single<Long> =
        Single.fromCallable { databaseHelper.listingDao.countApplied(preferencesRepository.getCountryName()) }

    /**
     * Only listings whose apply status is FINISHED, the applications the server has, count as
     * saved. The rest are left to getPendingIds.
     */
    override fun getSavedIds(): List<String> =
        databaseHelper.listingDao.queryApplied(preferencesRepository.getCountryName())
            .filter { it.applyStatus?.status == "FINISHED" }
            .map { listing -> listing.serverId }

    /**
     * Every applied listing for the current country is listed here, including those the server
     * does not have yet, so these ids are a superset of getSavedIds.
     */
    override fun getPendingIds(): List<String> =
        databaseHelper.listingDao.queryApplied(preferencesRepository.getCountryName())
            .map { listing -> listing.serverId }

    override fun observeSavedIds(): Observable<List<String>> =
        listingsSubject.map(ListingServerIdMapper)

    /**
     * Each stored listing becomes a listing model and then an offer model, keeping the order the
     * subject delivered.
     */
    override fun observeSavedListings(): Observable<List<OfferModel>> = listingsSubject
        .map { listings ->
            listings.map { listing ->
                val data = listingMapper.toListingModel(listing)

                listingModelMapper.toOfferModel(data)
            }
        }

    /**
     * Unlike the observe methods, this reads the database directly on each subscription and does
     * not depend on the subject.
     */
    override fun observeListingsSnapshot(): Single<List<Listing>> = Single.fromCallable {
        val country = preferencesRepository.getCountryName()

        databaseHelper.listingDao.queryApplied(country)
            .map { entity -> listingMapper.toListingModel(entity) }
    }

    /**
     * Only the database call runs; nothing is pushed to the subject, so observers keep the last
     * list until the next sync.
     */
    override fun refreshSavedItems(): Completable = Completable.fromAction {
        databaseHelper.listingDao.resetApplied(preferencesRepository.getCountryName())
    }

    /**
     * toMutableList builds a new list, so later changes to it leave the DAO's returned list
     * untouched.
     */
    private fun queryLocalListings(): List<SCListing> =
        databaseHelper.listingDao.queryApplied(preferencesRepository.getCountryName()).toMutableList()

    private fun zipApplications(
        localApplications: Single<List<SCListing>>,
        remoteApplications: Single<List<AppliedJobApi>>,
    ): Single<List<NullablePair<SCListing, AppliedJobApi>>> = Single.zip(
        localApplications,
        remoteApplications,
        ApplicationPairer,
    )

    /**
     * Each pair's Completable is subscribed on the IO scheduler, so pairs may run concurrently.
     * mergeArrayDelayError waits for all of them and reports any error only after the rest finish.
     */
    private fun syncApplications(
        pairs: List<NullablePair<SCListing, AppliedJobApi>>,
    ): Completable = Completable.mergeArrayDelayError(
        *pairs.map { pair ->
            applicationSynchronisationProxy.map(pair.item1, pair.item2)
                .subscribeOn(rxFactory.ioScheduler())
        }.toTypedArray(),
    )

    /**
     * A stateless function object used with map, so the ids come out in the same order as the
     * listings.
     */
    private object ListingServerIdMapper : (List<SCListing>) -> List<String> {

        override fun invoke(p1: List<SCListing>): List<String> =
            p1.map { it.serverId }
    }

    private object ApplicationPairer :
        (
            List<SCListing>,
            List<AppliedJobApi>,
        ) -> List<NullablePair<SCListing, AppliedJobApi>> {

        override fun invoke(
            localApplicationsList: List<SCListing>,
            remoteApplicationsList: List<AppliedJobApi>,
        ): List<NullablePair<SCListing, AppliedJobApi>> {
            // Pairs come back as NullablePair, so the mapper can receive null for either the local
            // listing or the remote application.
            return fullOuterJoin(localApplicationsList, remoteApplicationsList, ApplicationMatcher)
        }

        // A remote application matches a local listing when its listing id equals the listing's server id.
        private object ApplicationMatcher :
            (
                AppliedJobApi?,
                SCListing?,
            ) -> Boolean {

            /**
             * Nullable parameters let the join test entries on either side; a null entry makes its
             * id compare as null.
             */
            override fun invoke(
                applicationApi: AppliedJobApi?,
                listingEntity: SCListing?,
            ): Boolean =
                applicationApi?.listingId == listingEntity?.serverId
        }
    }
}
