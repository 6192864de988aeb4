package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import app.model.OfferModel

/**
 * The data of one row of the offer list that the list adapters build and their view holders
 * show.
 */
sealed class OfferListItem {

    /**
     * An offer; index is its number among the offers of the list (rows of other kinds are not
     * counted).
     */
    data class OfferHeaderItem(val index: Int, val offer: OfferModel) : OfferListItem()

    data class NewOffersSeparatorItem(val text: String) : OfferListItem()

    data class LoadingItem(val isLoaded: Boolean) : OfferListItem()

    object RetryItem : OfferListItem()

    object SeparatorItem : OfferListItem()

    data class EmptyResultItem(val title: String, val subtitle: String) : OfferListItem()

    data class CreateAlertBannerItem(val title: String, val subtitle: String) : OfferListItem()
}
