/*
 * Builds a holder for a static info banner. It adds no binding logic, so bindItem stays the base
 * no-op and the layout shows only what it inflates with.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources4.LayoutIds
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem

class AttractorInfoBannerViewHolder(itemView: View) :
    OfferListViewHolder<OfferListItem.RetryItem>(itemView) {

    companion object {
        fun create(parent: ViewGroup): AttractorInfoBannerViewHolder {
            // The parent supplies layout params, and attachToRoot is false because RecyclerView
            // attaches item views itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_component_attractor_info_banner, parent, false)
            return AttractorInfoBannerViewHolder(v)
        }
    }
}
