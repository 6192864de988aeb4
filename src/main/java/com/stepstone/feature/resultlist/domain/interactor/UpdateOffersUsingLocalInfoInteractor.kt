/*
 * Reads the locally stored listings for the offers of a result list and refreshes their saved and
 * applied fields. updateOffers gathers the offer ids, looks up the stored listings of those ids
 * for the current country on the IO scheduler, then rebuilds the list row by row.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.api.ListingRepository
import app.api.SettingsStore
import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single

/**
 * Copies what the local listing store knows of each offer (saved, applied) onto the offers of a
 * result list; rows that are not offers stay as they are.
 */
class UpdateOffersUsingLocalInfoInteractor(
    private val listingLocalRepository: ListingRepository,
    private val preferencesRepository: SettingsStore,
    private val rxFactory: SCRxFactory
) {

    fun updateOffers(items: List<OfferListItem>): Single<List<OfferListItem>> {
        val offerIds = items.filterIsInstance<OfferListItem.Offer>().map { it.itemModel.offerId }
        return listingLocalRepository.getListingsByIds(offerIds, preferencesRepository.getCountryName())
            .subscribeOn(rxFactory.ioScheduler())
            .map { persistedListings ->
                val persistedById = persistedListings.associateBy { it.serverId }
                // Example: rows [header, offer 7, offer 9] with only listing 7 stored and
                // favourited give [header, offer 7 saved with its stored apply status and type,
                // offer 9 unchanged]; the size and order never change.
                items.map { item ->
                    val persisted = (item as? OfferListItem.Offer)?.let { persistedById[it.itemModel.offerId] }
                    if (item is OfferListItem.Offer && persisted != null) {
                        item.copy(
                            itemModel = item.itemModel.copy(
                                isSaved = persisted.favourite != null,
                                applyStatus = persisted.applyStatus,
                                applyType = persisted.applyType
                            )
                        )
                    } else {
                        // An offer with no stored listing keeps the flags it came with; they are
                        // not reset to unsaved.
                        item
                    }
                }
            }
    }
}
