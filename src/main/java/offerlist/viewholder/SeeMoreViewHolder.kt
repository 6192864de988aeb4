/*
 * Shows a see-more button. Being typed on OfferListItem itself, it accepts any list item, and each
 * bind routes the button's click to the optional listener's onListCleared.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import app.search.tracking2.setClickAction
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import resultlist.ListItem
import ui.callback.ResultListCallbacks

class SeeMoreViewHolder(itemView: View, val listener: ResultListCallbacks?) :
    OfferListViewHolder<OfferListItem>(itemView) {

    /**
     * Found on the first bind, then reused.
     */
    private val seeMoreButton: Lazy<MaterialButton> = lazyFindViewHolderView(ResourceIds.seeMoreButton)

    override fun bindItem(resultListItem: ListItem<OfferListItem>, position: Int) {
        // Set again on every bind, replacing the earlier action; with a null listener the click
        // does nothing.
        seeMoreButton.value.setClickAction {
            listener?.onListCleared()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: ResultListCallbacks?): SeeMoreViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.sc_search_result_list_row_attractor_see_more, parent, false)
            return SeeMoreViewHolder(v, listener)
        }
    }
}
