/*
 * Holds the recent-search row with the submit button. Clicks pass through a debounced listener,
 * are dropped while the shared listener reports submitting as disabled, and are otherwise
 * forwarded with the clicked view and the row position stored in itemView.tag.
 */
package app.recentsearch.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.click.DebouncedClickListener
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.search.tracking2.bindView
import com.stepstone.base.screen.search.fragment.adapter.SearchListOnClickListener

class SearchButtonViewHolder(
    itemView: View,
    searchListOnClickListener: SearchListOnClickListener,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Obtained through the bindView delegate using the button's id; it is first read in init, when
     * the listener is attached.
     */
    private val submitButton: Button by bindView(ResourceIds.btn_search_submit)

    init {
        submitButton.setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    // isSubmitEnabled is read at click time, so the listener can enable or disable
                    // submitting without rebinding the row. The tag must already be an Int by
                    // then, because the plain cast throws for null or any other type.
                    if (searchListOnClickListener.isSubmitEnabled) {
                        searchListOnClickListener.onSearchButtonClick(
                            v,
                            itemView.tag as Int,
                        )
                    }
                }
            },
        )
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches item views itself.
         */
        @JvmStatic
        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListOnClickListener,
        ) = SearchButtonViewHolder(
            itemView =
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sc_item_recent_search_button, parent, false),
            searchListOnClickListener = searchListOnClickListener,
        )
    }
}
