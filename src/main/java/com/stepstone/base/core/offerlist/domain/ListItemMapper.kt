/*
 * Converts a domain OfferListItem into a ListItem that pairs a view type with an adapter item.
 * toDelegateItem is the only public entry; it runs mapRowType and mapItem on the same item, and
 * both switch over the same sealed subtypes, so a new subtype needs a branch in each. Offer items
 * are split further by AttractorSource in mapOfferItem and mapOfferRowType, which group the
 * sources identically.
 */
package com.stepstone.base.core.offerlist.domain

import app.extensions.ensureExhaustive
import attractor.AttractorSource
import attractor.AttractorSource.ATTRACTOR_BAIT
import attractor.AttractorSource.ATTRACTOR_BAIT_FAKE
import attractor.AttractorSource.ATTRACTOR_OFFER
import attractor.AttractorSource.DEFAULT
import attractor.AttractorSource.PENDING
import attractor.AttractorSource.USER_RECOMMENDATION
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem as AdapterItem
import listitem.ListItem
import offerlist.viewtype.OfferListViewType
import toothpick.InjectConstructor

@InjectConstructor
internal class ListItemMapper {

    /**
     * The when is an expression over a sealed class, so the compiler requires every subtype to be
     * handled; position reaches only Offer items.
     */
    private fun mapItem(
        position: Int,
        offerListItem: OfferListItem
    ): AdapterItem =
        when (offerListItem) {
            is OfferListItem.Offer -> mapOfferItem(position, offerListItem)
            OfferListItem.Separator -> AdapterItem.SeparatorItem
            OfferListItem.SeeMore -> AdapterItem.SeeMoreItem
            is OfferListItem.LabelRow -> AdapterItem.NewOffersSeparatorItem(offerListItem.message)
            is OfferListItem.EmptySearchInfo -> AdapterItem.EmptyResultItem(offerListItem.what, offerListItem.where)
            is OfferListItem.CreateAlertBanner -> AdapterItem.CreateAlertBannerItem(offerListItem.what, offerListItem.where)
            OfferListItem.LoadingIndicator -> AdapterItem.LoadingItem(false)
            // Both banners produce the same BannerItem; only the view type from mapRowType tells
            // them apart.
            OfferListItem.InfoBanner,
            OfferListItem.LoginBanner -> AdapterItem.BannerItem
        }

    private fun mapOfferItem(
        position: Int,
        Offer: OfferListItem.Offer
    ): AdapterItem =
        when (Offer.offerType) {
            // These sources leave OfferHeaderItem's third argument at its default, whereas the
            // attractor sources below pass false explicitly.
            DEFAULT,
            PENDING,
            USER_RECOMMENDATION -> AdapterItem.OfferHeaderItem(position, Offer.itemModel, offerType = Offer.offerType)

            // ATTRACTOR_OFFER and the two bait sources build identical items; they differ only in
            // the row type that mapOfferRowType picks.
            ATTRACTOR_OFFER -> AdapterItem.OfferHeaderItem(position, Offer.itemModel, false, Offer.offerType)
            ATTRACTOR_BAIT,
            ATTRACTOR_BAIT_FAKE -> AdapterItem.OfferHeaderItem(position, Offer.itemModel, false, Offer.offerType)
        }.ensureExhaustive

    private fun mapRowType(offerListItem: OfferListItem): OfferListViewType =
        when (offerListItem) {
            is OfferListItem.Offer -> mapOfferRowType(offerListItem.offerType)
            OfferListItem.Separator -> OfferListViewType.ATTRACTOR_SEPARATOR
            OfferListItem.SeeMore -> OfferListViewType.ATTRACTOR_SEE_MORE
            OfferListItem.LoginBanner -> OfferListViewType.ATTRACTOR_LOGIN_BANNER

            OfferListItem.InfoBanner -> OfferListViewType.ATTRACTOR_INFO_BANNER
            is OfferListItem.CreateAlertBanner -> OfferListViewType.EXPERIMENT_CREATE_ALERT_BANNER
            is OfferListItem.EmptySearchInfo -> OfferListViewType.EMPTY_SEARCH_RESULTS
            is OfferListItem.LabelRow -> OfferListViewType.OTHER_OFFERS_SEPARATOR
            OfferListItem.LoadingIndicator -> OfferListViewType.LOADING_OFFERS_INDICATOR
        }

    /**
     * Groups the sources exactly as mapOfferItem does, so an offer's data and its row type stay
     * consistent.
     */
    private fun mapOfferRowType(offerType: AttractorSource): OfferListViewType =
        when (offerType) {
            DEFAULT,
            PENDING,
            USER_RECOMMENDATION -> OfferListViewType.OFFER_ROW
            ATTRACTOR_OFFER -> OfferListViewType.ATTRACTOR_OFFER_ROW
            ATTRACTOR_BAIT,
            ATTRACTOR_BAIT_FAKE -> OfferListViewType.ATTRACTOR_BAIT_ROW
        }

    /**
     * Example: an Offer with ATTRACTOR_BAIT at position 3 gives viewType ATTRACTOR_BAIT_ROW and
     * data OfferHeaderItem(3, itemModel, false, ATTRACTOR_BAIT).
     */
    fun toDelegateItem(offerListItem: OfferListItem, position: Int): ListItem<AdapterItem> =
        ListItem(
            viewType = mapRowType(offerListItem),
            data = mapItem(position, offerListItem)
        )
}
