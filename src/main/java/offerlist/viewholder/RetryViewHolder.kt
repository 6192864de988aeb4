/*
 * Shows a retry button that calls an optional callback. It has no bindItem override, so binding
 * stays the base no-op.
 */
package offerlist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.res3.LayoutResources
import app.res3.ResourceIds
import app.search.tracking2.lazyFindViewHolderView
import app.search.tracking2.setClickAction
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem

class RetryViewHolder(
    itemView: View, private val retryCallback: (() -> Unit)?
) : OfferListViewHolder<OfferListItem.RetryItem>(itemView) {

    /**
     * Lazy, but forced right away by the init block below.
     */
    private val retryButton: Lazy<Button> = lazyFindViewHolderView(ResourceIds.sc_view_offers_retry_button)

    private val mRetryButton: Button
        get() = retryButton.value

    /**
     * The click action is set once at construction, not per bind, so the same callback serves
     * every item this holder shows.
     */
    init {
        mRetryButton.setClickAction {
            // With a null callback the click does nothing.
            retryCallback?.invoke()
        }
    }

    companion object {

        fun create(parent: ViewGroup, retryCallback: (() -> Unit)?): RetryViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.sc_view_offers_retry, parent, false)
            return RetryViewHolder(v, retryCallback)
        }
    }
}
