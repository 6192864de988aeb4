/*
 * Fetches one listing's details from the remote service by server id and maps them to a domain
 * listing using the stored country and language. It then combines the result with any copy held
 * locally before emitting it. Data passes through parseListingApi, then mergeWithLocal, then
 * reconcileListings. An error from the remote call or the local lookup fails the Single, and a
 * null id fails at once.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.model.Listing
import app.api.ListingRepository
import app.api.ListingService
import app.api.SettingsStore
import io.reactivex.Single
import result.ApiResult
import toothpick.InjectConstructor
import timber.log.Timber
import app.usecase.SingleUseCase

@InjectConstructor
class FetchAndPersistListingUseCase(threadExecutor: BackgroundExecutor,
                                    postExecutionThread: SchedulerProvider,
                                    rxFactory: SCRxFactory,
                                    private val listingRemoteRepository: ListingService,
                                    private val preferencesRepository: SettingsStore,
                                    private val listingLocalRepository: ListingRepository,
                                    private var listingMapper: ListingMapper,
                                    private var listingModelMapper: SCListingModelMapper)
    : SingleUseCase<Listing, String>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    override fun buildUseCaseSingle(params: String?): Single<Listing> {
        return if (params != null) {
            // The mapped listing's serverId keys the local lookup. When that serverId is null, the
            // requested id is used instead, so a listing requested as "abc" with no serverId is
            // looked up as "abc".
            listingRemoteRepository.getListingDetails(params)
                    .map { this.parseListingApi(it) }
                    .flatMap { mergeWithLocal(it, it.serverId ?: params) }
                    .doOnSuccess { listingLocalRepository.isListingSaved(it) }
        } else {
            // A null id becomes an error Single instead of a thrown exception, keeping the failure
            // in the Rx error channel.
            Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
        }
    }

    /**
     * The local lookup is keyed by listing id and the current country, so a country change can
     * hide a stored copy.
     */
    private fun observeLocalListing(listingId: String): Single<ApiResult<Listing>> =
            listingLocalRepository.observeListing(listingId, preferencesRepository.getCountryName())
                    .doOnSuccess(LocalListingLogger::logLocalListing)

    /**
     * zipWith pairs the already mapped remote listing with the local result. A missing local copy
     * still reaches the lambda as an unsuccessful ApiResult value, not as an error.
     */
    private fun mergeWithLocal(apiListing: Listing, listingId: String): Single<Listing> =
            Single.just(apiListing)
                    .zipWith(observeLocalListing(listingId)) { remoteListing, localListing -> reconcileListings(remoteListing, localListing) }

    private fun reconcileListings(remoteListing: Listing, localListing: ApiResult<Listing>): Listing {
        // An unsuccessful ApiResult means there is no usable local copy, so the remote listing is
        // returned untouched.
        if (localListing.isSuccess()) {
            Timber.d("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s",
                    remoteListing.serverId, remoteListing.title, localListing.orNull()?.serverId, localListing.orNull()?.title)

            // getData is read only after isSuccess has been checked. Subscribers receive the
            // merged listing, not either input.
            return listingModelMapper.merge(remoteListing, localListing.getData())
                    .also {
                        Timber.d("Mapped listing: %s %s", it.serverId, it.title)
                    }
        } else {
            return remoteListing
        }
    }

    private fun parseListingApi(listingApi: ListingApi): Listing {
        // Logs the thread because the map step runs on whichever thread delivered the remote
        // result.
        Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())
        // Country and language are read from settings each time a listing is mapped, so a settings
        // change between calls gives differently mapped listings.
        return listingMapper
                .fromListingApiUpToDate(listingApi, preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), true)
    }

    /**
     * Referenced as LocalListingLogger::logLocalListing from observeLocalListing. It only writes
     * debug logs and never alters the result passing through doOnSuccess.
     */
    private object LocalListingLogger {

        internal fun logLocalListing(result: ApiResult<Listing>) {
            // getData is called only on the success branch, mirroring the check in
            // reconcileListings.
            if (result.isSuccess()) {
                Timber.d("Listing model from local DB: " + result.getData().serverId + " " + result.getData().title + "}")
            } else {
                Timber.d("Listing model is not present in the local local DB")
            }
        }
    }

}
