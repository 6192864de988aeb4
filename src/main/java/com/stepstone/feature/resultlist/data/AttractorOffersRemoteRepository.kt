/*
 * Loads recommended listings for the current user or, without one, for the install id, and wraps
 * each as an offer tagged as a user recommendation. One timeout is retried, and any remaining
 * failure becomes an empty list, so callers never see an error from this stream.
 */
package com.stepstone.feature.resultlist.data

import app.api.RecommendedListingsRepository
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.error.GenericApiError
import com.android.volley.TimeoutError
import com.stepstone.base.core.offerlist.domain.OfferListItem
import io.reactivex.Single
import repository.AttractorRepository
import toothpick.InjectConstructor
import attractor.AttractorSource

@InjectConstructor
class AttractorOffersRemoteRepository(private val recommendationsRemoteRepository: RecommendedListingsRepository,
                                      private val userRepository: UserAccountRepository,
                                      private val preferencesRepository: SettingsStore) :
        AttractorRepository {

    /**
     * A cached user's id wins; without a cached user the stored install id is used.
     */
    private fun resolveUserId(): String {
        val user = userRepository.getCurrentUser()
        return user?.id ?: preferencesRepository.getInstallId()
    }

    override fun getAttractorOffers(limit: Int): Single<List<OfferListItem.Offer>> {
        // The user id is resolved once, when this method is called, so the retry reuses that id
        // and does not look the user up again.
        return recommendationsRemoteRepository.getRecommendedListingsFor(resolveUserId(), limit, emptyList())
                // retry once when the request failed with this volley error
                .retry(1L, { it is GenericApiError && it.volleyError is TimeoutError })
                .map { it.map { OfferListItem.Offer(it, AttractorSource.USER_RECOMMENDATION) } }
                .onErrorReturn { emptyList() }
    }
}
