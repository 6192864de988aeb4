/*
 * Streams a listing by server ID in two phases: first whatever is held in memory or in the local
 * store, then a remote fetch that is merged with the local copy, persisted and cached. The two
 * phases run one after the other, and an error in the first is held back until the second
 * finishes. The field cachedListing is shared state: the persist step writes it, both phases read
 * it, and dispose clears it. Each remote call passes through a transformer that replaces failures
 * with a source from the appender, reports errors to the interceptor and retries once on
 * LogoutError.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import app.api.ApplyStatusRepository
import app.api.ListingRepository
import app.api.ListingService
import app.api.SettingsStore
import di.ServiceLocator
import app.error.LogoutError
import logging.Logger
import app.model.ApplyStatusModel
import app.model.Listing
import result.ApiResult
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import toothpick.InjectConstructor

/**
 * The constructor arguments are copied into private fields below, and the three threading
 * arguments go to the base use case.
 */
@InjectConstructor
class FetchListingUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
        listingLocalRepository: ListingRepository,
        listingRemoteRepository: ListingService,
        applyStatusRepository: ApplyStatusRepository,
        preferencesRepository: SettingsStore,
        listingMapper: ListingMapper,
        listingModelMapper: SCListingModelMapper,
        authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<ListingApi>,
        authenticationFailureInterceptor: SCAuthenticationFailureInterceptor) : ObservableUseCase<Listing, String>(threadExecutor, postExecutionThread, rxFactory) {



    private val localRepository = listingLocalRepository
    private val remoteRepository = listingRemoteRepository
    private val applyStatusRepository = applyStatusRepository
    private val preferencesRepository = preferencesRepository
    private var listingMapper = listingMapper
    private var listingModelMapper = listingModelMapper
    private val authenticationFailureSourceAppender = authenticationFailureSourceAppender
    private val authenticationFailureInterceptor = authenticationFailureInterceptor
    /**
     * Holds the last listing that was persisted through persistListing2. A null value means
     * nothing has been fetched since construction or since the last dispose.
     */
    private var cachedListing: Listing? = null;

    private fun handleError(throwable: Throwable): SingleSource<out ListingApi>{

    // The appender takes the failure and the tag "Listing - view" and returns the source that
    // replaces the failed remote call.
    return authenticationFailureSourceAppender.apply(throwable, "Listing - view")
    }

    private fun loadApplyStatus(listing: Listing): Single<ApplyStatusModel>{
        // serverId is force-unwrapped, so a listing without a server ID makes this throw before
        // any query runs.
        return applyStatusRepository.getApplyStatus(listing.serverId!!)
    }

    private fun fetchRemoteListing(listingId: String): Single<ListingApi> = remoteRepository.getListingDetails(listingId)


    /**
     * Result path: one remote Single, then the error transformer, then mapping to a Listing,
     * emitted as a single Observable item.
     */
    private fun fetchFromApi(listingId: String): Observable<Listing> = fetchRemoteListing(listingId)
            .compose(getApiTransformer())
            .map { listingApi -> parseListingApi(listingApi) }
            .toObservable()

    private fun fetchFromApiAndCache(listingId: String): Observable<Listing> =
        Observable.just(ApiResult.fromNullable(cachedListing))
            .flatMap { cachedListingContainer ->

                if (!cachedListingContainer.isSuccess) {
                    // With no cached listing, the API is called. Otherwise the cached listing is
                    // emitted again, and fetchFromRemote still merges and persists it.
                    fetchFromApi(listingId)
                            .doOnNext { listing ->
                                Logger.log("Fetched listing from API: %s, %s", listing?.serverId, listing?.applyStatus);
                            }

                } else {
                    Observable.just(cachedListing!!)
                            .doOnNext { listing ->
                                Logger.log("Returning cached listing: %s %s", listing.serverId, listing.applyStatus);
                            }
                }
            }



    /**
     * Looks up the local row by listing ID and the country from settings, and emits one ApiResult
     * that may or may not hold a listing.
     */
    private fun observeLocal(listingId: String): Observable<ApiResult<Listing>> =
            localRepository.observeListing(listingId, preferencesRepository.getCountryName() )
                    .doOnSuccess {
                        if (it.isSuccess) {
                            Logger.log("Listing model from local DB: " + it.value.serverId + " " + it.value.applyStatus + "}")
                        } else {
                            Logger.log("Listing model is not present in the local local DB")
                        }
                    }
                    .toObservable()

    /**
     * Absent results are filtered out, so a missing local row completes this Observable without
     * emitting anything.
     */
    private fun fetchFromLocalDb(listingId: String): Observable<Listing> = observeLocal(listingId)
            .filter { it.isSuccess }
            .map { it.value }


    private fun fetchFromCacheOrLocal(listingId: String): Observable<Listing> = Observable.just(ApiResult.fromNullable(cachedListing))
            .flatMap {
                if (!it.isSuccess) {
                    fetchFromLocalDb(listingId)
                } else {
                     // With a cached listing, the local row is merged into it. If the local row is
                     // absent, mergeListings returns the cached listing unchanged.
                     observeLocal(listingId).map {  listingLocal ->  mergeListings(cachedListing!!, listingLocal) }
                }
            }

    /**
     * applyStatus is force-unwrapped. Its only caller, persistListing2, reaches this only after
     * checking that applyStatus is non-null.
     */
    private fun createApplyStatusCompletable(params: Listing): Completable = applyStatusRepository.updateApplyStatus(params.applyStatus!!, preferencesRepository.getCountryName(), false)


    private fun persistApplyStatus(listing: Listing): Single<Listing> {
        // The apply status is written first and then read back, so the emitted listing carries the
        // stored apply status rather than the in-memory one.
        return createApplyStatusCompletable(listing).andThen(loadApplyStatus(listing))
                .map { applyStatusFromDatabase -> attachApplyStatus(listing, applyStatusFromDatabase)}
    }

    /**
     * Marks the listing as persisted and saves it synchronously to the local repository.
     */
    private fun saveToDatabase(listing: Listing) {
        Logger.log("Persisting listing: " + listing)
        // blockingAwait holds the current thread until the save finishes. An exception thrown here
        // inside doOnSuccess turns into an error of the stream.
        localRepository.saveListing(listing).blockingAwait()

    }

    private fun  persistListing2(listing: Listing ) : Observable<Listing> {
        val observable = Single.just(listing)
    .flatMap {  it -> if(it.applyStatus!=null) {
                Logger.log("Persisting apply status in the database: %s %s", it.serverId, it.applyStatus)
                persistApplyStatus(listing)
            } else{

                Logger.log("Apply status in not present in the listing that is being persisted: %s %s", it.serverId, it.applyStatus)
                Single.just(listing)
            }
        }
        .doOnSuccess { listingFromAPI ->
            saveToDatabase((listing))
            // The database receives the listing as it was passed in, while the cache receives the
            // flatMap result, which may hold the reloaded apply status.
            this.cachedListing = listingFromAPI
            Logger.log("Cached listing: %s", this.cachedListing)
        }.toObservable()

        return observable
    }

    private fun getApiTransformer(): SingleTransformer<ListingApi, ListingApi> {
        // Order matters: the error is first replaced by the appender's source, and doOnError sees
        // errors from that source. A LogoutError is retried once, so a second LogoutError reaches
        // the subscriber.
        return SingleTransformer { upstream ->
            upstream
                    .onErrorResumeNext { handleError(it) }
                    .doOnError(authenticationFailureInterceptor)
                    .retry(1) { it is LogoutError }
        }
    }

    private fun attachApplyStatus(listingModel: Listing, applyStatusFromDatabase: ApplyStatusModel): Listing =
        listingModel.copy(applyStatus = applyStatusFromDatabase)

    /******
     * This method merges the newly fetched listing from API with the
     * existing local listing from database
     */
    private fun mergeWithLocal(apiListing: Listing, listingId: String): Observable<Listing> {
            // zipWith pairs the one API listing with the one local result, so exactly one merged
            // listing is emitted.
            return Observable.just(apiListing)
                    .zipWith(observeLocal(listingId), BiFunction<Listing, ApiResult<Listing>, Listing> { remoteListing, optionalLocalListing ->
                        mergeListings(remoteListing, optionalLocalListing)
                    })

    }

    /**
     * Returns the remote listing untouched when there is no local copy, and otherwise delegates
     * the field merge to listingModelMapper.
     */
    private fun mergeListings(remoteListing: Listing, optionalLocalListing: ApiResult<Listing>): Listing {

        if(!optionalLocalListing.isSuccess) {
            return remoteListing
        }

        // This is non-null here, because the absent case has already returned.
        val localListing = optionalLocalListing.orNull()

        Logger.log("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s",
                remoteListing.serverId,
                remoteListing.applyStatus,
                localListing?.serverId,
                localListing?.applyStatus)

        val mergedListingFromRemoteAndLocal = listingModelMapper.merge(remoteListing, optionalLocalListing.value)

        Logger.log("Mapped listing: %s %s", mergedListingFromRemoteAndLocal.serverId,  mergedListingFromRemoteAndLocal.applyStatus);

        return mergedListingFromRemoteAndLocal
    }

    private fun parseListingApi(listingApi: ListingApi): Listing {
        Logger.log("Parsing listing API model in thread: %s", Thread.currentThread().toString())
        // Country and language are read from settings each time a listing is parsed.
        return listingMapper.fromListingApiUpToDate(listingApi, preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), true)
    }

    private fun fetchFromRemote(listingId: String): Observable<Listing> {
    // The steps run in a fixed order: fetch (or reuse the cache), merge with the local row, then
    // persist and update the cache. Each step emits one listing.
    return fetchFromApiAndCache(listingId)
        .flatMap { listing -> mergeWithLocal(listing, listingId) }
        .flatMap{ listing -> persistListing2(listing) }
    }

    override fun buildUseCaseObservable(params: String?): Observable<Listing> {
        if (params == null) {
            // A null ID ends the stream with an error instead of querying with no key.
            return Observable.error(IllegalArgumentException("listing server ID shouldn't be null"))
        }
        // Example: with nothing cached and no local row, the first source completes empty, and the
        // subscriber gets only the remote listing. With a local row, the subscriber gets the local
        // listing first and the remote one second.
        return Observable.concatArrayDelayError( fetchFromCacheOrLocal(params),  fetchFromRemote(params) )
    }

    override fun execute(observer: DisposableObserver<Listing>, params: String?) {
        // Records each execution with the tracker taken from the service locator.
        ServiceLocator.get(SCTrackerManager::class.java).log("Executing: " + this.javaClass.simpleName)

        val disposable = buildUseCaseObservable(params).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler, true)
                .subscribeWith(observer)

        // Registering the subscription with the base class lets dispose cancel it.
        addDisposable(disposable)
    }

    override fun dispose() {
        // Clearing the cache makes the next execution start again from the local store and the
        // API.
        cachedListing = null;
        super.dispose()
    }
}
