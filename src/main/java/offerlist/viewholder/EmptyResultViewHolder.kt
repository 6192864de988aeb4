/*
 * Shows an empty-results row in the offer list. It binds the item's title and subtitle into a
 * lazily looked-up empty-results component. Its banner click goes to the optional
 * ResultListCallbacks.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.core.ui.SCEmptyResultListComponent
import resultlist.ListItem
import ui.callback.ResultListCallbacks

class EmptyResultViewHolder(view: View, val listener: ResultListCallbacks?) :
    OfferListViewHolder<OfferListItem.EmptyResultItem>(view) {

    /**
     * Resolved on first use, then reused for each later bind of this holder.
     */
    private val emptyResultView: Lazy<SCEmptyResultListComponent> = lazyFindViewHolderView(ResourceIds.sc_component_empty_search_results_row_view)

    companion object {
        fun create(parent: ViewGroup, listener: ResultListCallbacks?): EmptyResultViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutResources.sc_component_empty_search_results_row,
                parent,
                false
            )
            return EmptyResultViewHolder(view, listener)
        }
    }

    override fun bindItem(resultListItem: ListItem<OfferListItem.EmptyResultItem>, position: Int) {
        // The title and subtitle are bound together on every bind, so a recycled holder shows the
        // current item's texts.
        emptyResultView.value.bind(resultListItem.item.title, resultListItem.item.subtitle)
        // Replaces any earlier banner listener; when listener is null, tapping does nothing.
        emptyResultView.value.setBannerOnClickListener { listener?.onLoadCompleted() }
    }
}
