/*
 * Sealed set of rows an offer list can show: data classes carry an offer, a label or search text,
 * and objects are payload-free rows.
 */
package com.stepstone.base.core.offerlist.domain

import app.model.OfferModel
import attractor.AttractorSource

sealed class OfferListItem {

    /**
     * offerType defaults to DEFAULT, which ListItemMapper renders as a plain OFFER_ROW.
     */
    data class Offer(
        val itemModel: OfferModel,
        val offerType: AttractorSource = AttractorSource.DEFAULT
    ) : OfferListItem()

    data class LabelRow(
        val message: String,
    ) : OfferListItem()

    /**
     * icon defaults to -1; ListItemMapper passes only what and where to the adapter item.
     */
    data class EmptySearchInfo(
        val what: String,
        val where: String,
        val icon: Int = -1
    ) : OfferListItem()

    object InfoBanner : OfferListItem()

    object LoginBanner : OfferListItem()

    object SeeMore : OfferListItem()

    object Separator : OfferListItem()

    object LoadingIndicator : OfferListItem()

    data class CreateAlertBanner(val what: String, val where: String) : OfferListItem()
}
