/*
 * Inflates a static separator row. There is no bindItem override, so binding stays the base no-op.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources4.LayoutIds
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem

class SeparatorViewHolder(itemView: View) :
    OfferListViewHolder<OfferListItem.SeparatorItem>(itemView) {

    companion object {
        fun create(parent: ViewGroup): SeparatorViewHolder {
            // attachToRoot is false because RecyclerView attaches the view; the parent only
            // supplies layout params.
            val v = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_search_result_list_row_attractor_separator, parent, false)
            return SeparatorViewHolder(v)
        }
    }
}
