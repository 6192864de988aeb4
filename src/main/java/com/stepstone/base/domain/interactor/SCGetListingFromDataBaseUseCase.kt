package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.Listing
import app.api.ListingRepository
import repository.PreferencesRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

/**
 * Loads locally stored listings for the given server ids of the current country.
 */
class SCGetListingFromDataBaseUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val listingLocalRepository: ListingRepository,
    private var preferencesRepository: PreferencesRepository
) : SingleUseCase<List<Listing>, List<String>>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * An empty id list is treated like null and fails with IllegalArgumentException, so no lookup
     * runs for zero ids.
     */
    override fun buildUseCaseSingle(params: List<String>?) = params?.takeIf { it.isNotEmpty() }?.let {
        // The country is read when the Single is built, not when it is subscribed.
        listingLocalRepository.getListingsByIds(it, preferencesRepository.getCountryName())
    }
            ?: Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
}
