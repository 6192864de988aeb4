/*
 * Fetches recommended offers for the result list only when the recommendations flag is on;
 * otherwise it emits an empty list without calling the repository. Fetched offers pass through the
 * local-info update before being returned as Offer items.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.offerlist.domain.OfferListItem
import repository.AttractorRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class FetchAttractorInteractor(
        private val attractorOffersRepository: AttractorRepository,
        private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor,
        private val featureResolver: FeatureFlags
) {
    fun fetchAttractors(limit: Int): Single<List<OfferListItem.Offer>> {
        return if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            attractorOffersRepository.getAttractorOffers(limit)
                    .flatMap { offers ->
                        updateOffersUsingLocalInfoInteractor.updateOffers(offers)
                    }
                    .map(AttractorItemsCaster::invoke)
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Retypes the updated item list as a list of Offer items to match the declared result type; no
     * element is converted or filtered.
     */
    private object AttractorItemsCaster : Function1<List<OfferListItem>, List<OfferListItem.Offer>> {
        override fun invoke(variable: List<OfferListItem>): List<OfferListItem.Offer> {
            @Suppress("UNCHECKED_CAST")
            return variable as List<OfferListItem.Offer>
        }
    }
}
