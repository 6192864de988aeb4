/*
 * Turns each apply-status emission into a lookup of the matching listing, producing a stream of
 * ApiResult-wrapped listings. Every status starts a new listing query, keyed by its
 * listingServerId and by the country name read from the settings store.
 */
package com.stepstone.feature.resultlist.domain

import app.api.ApplyStatusRepository
import app.api.ListingRepository
import app.api.SettingsStore
import app.model.Listing
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import result.ApiResult
import io.reactivex.Observable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetUpdatedApplyStatusListingUseCase(
    private val applyStatusRepository: ApplyStatusRepository,
    private val listingLocalRepository: ListingRepository,
    private val preferencesRepository: SettingsStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : ObservableUseCase<ApiResult<Listing>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<ApiResult<Listing>> =
        applyStatusRepository.observeApplyStatuses()
            .flatMapSingle { loadListingStatus(it.listingServerId) }

    private fun loadListingStatus(listingServerId: String): Single<ApiResult<Listing>> =
        listingLocalRepository.observeListing(listingServerId, preferencesRepository.getCountryName())

}
