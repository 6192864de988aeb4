/*
 * Base holder whose bindItem is a no-op by default. Subclasses override it only if they show item
 * data, and `in` lets a holder typed on a wider item type stand in for one typed on a subtype.
 */
package offerlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import resultlist.ListItem

abstract class OfferListViewHolder<in CONFIGURATION : OfferListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bindItem(resultListItem: ListItem<CONFIGURATION>, position: Int) {
        // empty implementation
    }
}
