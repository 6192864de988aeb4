/*
 * Shows a progress bar row whose visibility follows the item's isLoaded flag. The bar is found
 * lazily on first bind, and create inflates the row layout.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.toVisibility
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import resultlist.ListItem
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class LoadingViewHolder(itemView: View) : OfferListViewHolder<OfferListItem.LoadingItem>(itemView) {

    /**
     * Looked up once, on the first bind that reads it.
     */
    private val progressBar: Lazy<MaterialProgressBar> =
        lazyFindViewHolderView(ResourceIds.sc_offers_loading_progressbar)

    private val mProgressBar: MaterialProgressBar
        get() = progressBar.value

    companion object {

        fun create(parent: ViewGroup): LoadingViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.sc_view_offers_loading, parent, false)
            return LoadingViewHolder(v)
        }
    }

    override fun bindItem(resultListItem: ListItem<OfferListItem.LoadingItem>, position: Int) {
        // The flag is negated before conversion: isLoaded false passes true to toVisibility, and
        // isLoaded true passes false. The bar's visibility is set on every bind, so a recycled
        // holder never keeps an earlier state.
        mProgressBar.visibility = (!resultListItem.item.isLoaded).toVisibility()
    }
}
