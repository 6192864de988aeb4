/*
 * Runs as a CompletableUseCase: it looks the listing up by its server id together with the country
 * name from SettingsStore, and saves a copy flagged isUpToDate false.
 */
package com.stepstone.feature.apply.domain.interactor

import app.api.ListingRepository
import app.api.SettingsStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Marks the stored copy of a listing as not up to date, so that the listing is fetched anew (with
 * its new apply status) the next time it is shown. A listing that is not stored is left alone.
 */
class SCMarkListingAsOutdatedUseCase @Inject constructor(
    private val listingRepository: ListingRepository,
    private val preferencesRepository: SettingsStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCMarkListingAsOutdatedUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    data class Params(val listingServerId: String?)

    override fun buildUseCaseCompletable(params: Params?): Completable {
        /**
         * A null Params and a Params with a null id end the same way, in a Completable failing
         * with IllegalArgumentException, so no repository call is made.
         */
        val listingServerId = params?.listingServerId
            ?: return Completable.error(IllegalArgumentException("Params shouldn't be null."))
        /**
         * flatMapCompletable turns each looked-up value into a save, and the use case completes
         * only after the lookup stream finishes and every save has completed.
         */
        return listingRepository.observeListing(listingServerId, preferencesRepository.getCountryName())
            .flatMapCompletable { storedListing ->
                storedListing.orNull()
                    ?.let { listingRepository.saveListing(it.copy(isUpToDate = false)) }
                    ?: Completable.complete()
            }
    }
}
