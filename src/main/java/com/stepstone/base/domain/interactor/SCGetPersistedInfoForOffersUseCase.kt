/*
 * Refreshes offers with locally stored state. It maps the offers to their ids, loads the stored
 * listings for those ids in the current country, and copies the saved and apply fields onto each
 * offer, matched by offerId to serverId.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.Listing
import app.model.OfferModel
import app.api.ListingRepository
import repository.PreferencesRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

class SCGetPersistedInfoForOffersUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val listingLocalRepository: ListingRepository,
    private val preferencesRepository: PreferencesRepository
) : SingleUseCase<List<OfferModel>, List<OfferModel>>(
    threadExecutor, postExecutionThread, rxFactory
) {
    override fun buildUseCaseSingle(params: List<OfferModel>?) =
        params?.let {
            // fromCallable defers the id mapping, and the country is read inside flatMap. Both
            // therefore happen at subscription, not when the Single is built.
            Single.fromCallable { params.map(OfferModel::offerId) }
                .flatMap { listingLocalRepository.getListingsByIds(it, preferencesRepository.getCountryName()) }
                .map { mergePersistedInfo(params, it) }
        } ?: Single.error(IllegalArgumentException("Recommendations not provided!"))

    // Copies the locally stored saved/applied state onto each offer, keyed by offer id
    private fun mergePersistedInfo(inMemoryListings: List<OfferModel>, persistedListings: List<Listing>) =
        inMemoryListings.associateBy(OfferModel::offerId)
            .map { findPersistedListing(persistedListings, it.key) to it.value }
            .map { (persistedInfo, offerModel) ->
                offerModel.copy(
                    isSaved = persistedInfo?.favourite != null,
                    applyStatus = persistedInfo?.applyStatus,
                    applyType = persistedInfo?.applyType
                )
            }

    /**
     * Returns the first listing whose serverId matches, or null when none is stored; the merge
     * turns null into isSaved false and null apply fields. Because associateBy keeps the last
     * offer for each id, duplicate offers collapse to one.
     */
    private fun findPersistedListing(persistedListings: List<Listing>, mapEntryKey: String) =
        persistedListings.find { it.serverId == mapEntryKey }

}
