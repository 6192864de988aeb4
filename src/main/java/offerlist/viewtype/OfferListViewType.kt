/*
 * Ties each kind of offer list row to a fixed integer id and to a factory for its view holder. Ids
 * go out through viewTypeId and come back through fromViewTypeId, which resolves them to the
 * constant whose createViewHolder then builds the holder from the parent ViewGroup and the
 * OfferAdapterHost. Each constant decides how much of the host its holder receives: the whole
 * host, just itemListener or loadMoreCallback, or nothing beyond the parent. Every factory result
 * is cast to the shared OfferListViewHolder<SCContentListItemConfiguration> type, so callers see
 * one holder type.
 */
package offerlist.viewtype

import android.view.ViewGroup
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterHost
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorBaitViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorLoginBannerViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.SCOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SCContentListItemConfiguration
import offerlist.viewholder.AttractorInfoBannerViewHolder
import offerlist.viewholder.CreateAlertBannerViewHolder
import offerlist.viewholder.EmptyResultViewHolder
import offerlist.viewholder.LoadingViewHolder
import offerlist.viewholder.NewOffersSeparatorViewHolder
import offerlist.viewholder.OfferHeaderViewHolder
import offerlist.viewholder.OfferListViewHolder
import offerlist.viewholder.RetryViewHolder
import offerlist.viewholder.SeeMoreViewHolder
import offerlist.viewholder.SeparatorViewHolder

/**
 * viewTypeId is the stable integer for a row kind and does not follow ordinal. Declaration order
 * here gives 0, 7, 2, 3, 6, 1, 5, then 10 to 15, and no constant uses 4, 8 or 9. Ids must stay
 * unique, since lookup returns the first match.
 */
enum class OfferListViewType(val viewTypeId: Int) {

    OFFER_ROW(0) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            // At runtime the cast is checked only against the raw OfferListViewHolder class; the
            // type argument is erased, so the item type is not verified here.
            return SCOfferViewHolder.create(parent, adapter) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    APPLIED_OFFER_ROW(7) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            // Applied offers reuse the header holder and, like regular offer rows, receive the
            // whole host rather than a single listener.
            return OfferHeaderViewHolder.create(parent, adapter) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    OTHER_OFFERS_SEPARATOR(2) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return NewOffersSeparatorViewHolder.create(parent) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    LOADING_OFFERS_INDICATOR(3) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return LoadingViewHolder.create(parent) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    RETRY_REQUEST(6) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            // Unlike the banner rows, this one receives the host's loadMoreCallback instead of
            // itemListener.
            return RetryViewHolder.create(parent, adapter.loadMoreCallback) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    EXPERIMENT_CREATE_ALERT_BANNER(1) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return CreateAlertBannerViewHolder.create(parent, adapter.itemListener) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    EMPTY_SEARCH_RESULTS(5) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return EmptyResultViewHolder.create(parent, adapter.itemListener) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_LOGIN_BANNER(10) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return AttractorLoginBannerViewHolder.create(parent, adapter.itemListener) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_INFO_BANNER(11) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            // The info banner and separator holders get no host data, only the parent to inflate
            // into.
            return AttractorInfoBannerViewHolder.create(parent) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_BAIT_ROW(12) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return AttractorBaitViewHolder.create(parent, adapter) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_SEPARATOR(13) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return SeparatorViewHolder.create(parent) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_OFFER_ROW(14) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return AttractorOfferViewHolder.create(parent, adapter) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    },
    ATTRACTOR_SEE_MORE(15) {
        override fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration> {
            return SeeMoreViewHolder.create(parent, adapter.itemListener) as OfferListViewHolder<SCContentListItemConfiguration>
        }
    };

    /**
     * Declared abstract so every constant must supply its own factory; adding a constant without
     * one does not compile.
     */
    abstract fun createViewHolder(parent: ViewGroup, adapter: OfferAdapterHost): OfferListViewHolder<SCContentListItemConfiguration>

    companion object {

        // Scans all constants linearly and returns the first whose viewTypeId matches. For
        // example, 7 yields APPLIED_OFFER_ROW, while 4 matches nothing and throws
        // IllegalArgumentException instead of returning null.
        fun fromViewTypeId(viewTypeId: Int): OfferListViewType {
            // values() builds a fresh array on each call, and filter collects every match before
            // only the first is kept.
            val types = values().filter { it.viewTypeId == viewTypeId }
            if (types.isEmpty()) {
                throw IllegalArgumentException("Not supported viewTypeId in SCContentItemViewType: $viewTypeId")
            }
            return types.first()
        }

    }

}
