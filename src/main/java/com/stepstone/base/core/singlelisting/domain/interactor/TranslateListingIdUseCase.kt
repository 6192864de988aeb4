/*
 * Fetches the status string for a listing's server ID from the listing service. A null ID never
 * reaches the service.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.api.ListingService
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class TranslateListingIdUseCase(threadExecutor: BackgroundExecutor,
                                postExecutionThread: SchedulerProvider,
                                rxFactory: SCRxFactory,
                                private val listingRepository: ListingService)
    : SingleUseCase<String, String?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null ID returns an error Single carrying an IllegalArgumentException.
     */
    override fun buildUseCaseSingle(params: String?): Single<String> =
            params?.let {
                // For a non-null ID, the service's Single is returned directly.
                listingRepository.getListingStatus(params)
            } ?: Single.error(IllegalArgumentException("Listing server ID cannot be null"))

}
