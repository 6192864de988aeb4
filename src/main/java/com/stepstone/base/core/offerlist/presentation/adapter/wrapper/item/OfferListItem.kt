/*
 * A closed set of row kinds, so a when over a row can cover every case. Rows that carry data are
 * data classes, compared by value; fixed rows are single shared objects.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import app.model.OfferModel
import attractor.AttractorSource

/**
 * The data of one row of the offer list that the list adapters build and their view holders
 * show.
 */
sealed class OfferListItem {

    /**
     * An offer; index is its number among the offers of the list (rows of other kinds are not
     * counted). offerType is where the offer comes from, showCallToAction whether an attractor
     * offer shows its apply button.
     */
    data class OfferHeaderItem(
        val index: Int,
        val offer: OfferModel,
        val showCallToAction: Boolean = false,
        val offerType: AttractorSource? = null
    ) : OfferListItem() {
        /**
         * This is an alias of index under another name, so both always return the same number.
         */
        val offerIndex: Int get() = index
        /**
         * This is an alias of offer under the name listing, and it returns the same object.
         */
        val listing: OfferModel get() = offer
    }

    /** The login or information banner of the attractor area. */
    object BannerItem : OfferListItem()

    /** The "see more" button under the attractor offers. */
    object SeeMoreItem : OfferListItem()

    /**
     * A separator row that carries the label text it shows.
     */
    data class NewOffersSeparatorItem(val text: String) : OfferListItem()

    /**
     * A loading row whose one flag is part of its equality, so rows with true and false are not
     * equal.
     */
    data class LoadingItem(val isLoaded: Boolean) : OfferListItem()

    /**
     * A single shared instance: every retry row in any list is the same object.
     */
    object RetryItem : OfferListItem()

    object SeparatorItem : OfferListItem()

    /**
     * A row with the title and subtitle shown when there are no results; both texts count for
     * equality.
     */
    data class EmptyResultItem(val title: String, val subtitle: String) : OfferListItem()

    /**
     * A banner row with its title and subtitle. Two banners with the same texts are equal.
     */
    data class CreateAlertBannerItem(val title: String, val subtitle: String) : OfferListItem()
}
