/*
 * Declares one asynchronous fetch of offers, sized by a limit the caller gives.
 */
package repository

import com.stepstone.base.core.offerlist.domain.OfferListItem
import io.reactivex.Single

/**
 * Offers recommended to the user, to be shown as attractors in the result list.
 */
interface AttractorRepository {

    fun getAttractorOffers(limit: Int): Single<List<OfferListItem.Offer>>
}
