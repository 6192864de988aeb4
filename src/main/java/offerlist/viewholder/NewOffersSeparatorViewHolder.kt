/*
 * Shows a text separator between groups of offers. create inflates the layout, and each bind
 * writes the item's text into a TextView found lazily on first access.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import resultlist.ListItem

class NewOffersSeparatorViewHolder(itemView: View) :
    OfferListViewHolder<OfferListItem.NewOffersSeparatorItem>(itemView) {

    /**
     * The lookup happens on first access, then the same TextView is reused for every bind.
     */
    private val separatorText: Lazy<TextView> = lazyFindViewHolderView(
        ResourceIds.st_tv_view_new_offers_separator
    )

    private val mSeparatorTextView: TextView
        get() = separatorText.value

    companion object {

        fun create(parent: ViewGroup): NewOffersSeparatorViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.view_new_offers_separator, parent, false)
            return NewOffersSeparatorViewHolder(v)
        }
    }

    override fun bindItem(resultListItem: ListItem<OfferListItem.NewOffersSeparatorItem>, position: Int) {
        // Set on every bind so a recycled holder does not show an earlier item's text.
        mSeparatorTextView.text = resultListItem.item.text
    }
}
