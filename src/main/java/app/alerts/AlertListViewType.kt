/*
 * Maps each row kind of an alert list to a fixed integer id and to the view holder that draws it.
 * Each constant overrides createViewHolder, and fromViewTypeId turns an id back into its constant.
 */
package app.alerts

import android.view.View
import android.view.ViewGroup
import search.viewholder.BaseViewHolder
import search.viewholder.OverflowViewHolder
import search.viewholder.SearchItemViewHolder

enum class AlertListViewType(val viewTypeId: Int) {
    PUSH_ALERT(0) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseViewHolder {
            // Push rows get both the item click listener and the overflow button listener.
            return SearchItemViewHolder.create(parent, itemClickedListener, overflowButtonClickedListener)
        }
    },
    EMAIL_ALERT(1) {
        override fun createViewHolder(
            parent: ViewGroup,
            itemClickedListener: (Int) -> Unit,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): BaseViewHolder {
            // Email rows drop itemClickedListener, so only the overflow button reacts.
            return OverflowViewHolder.create(parent, overflowButtonClickedListener)
        }
    };

    companion object {
        fun fromViewTypeId(viewTypeId: Int): AlertListViewType {
            // Scans both constants in order: 1 gives EMAIL_ALERT, and an id such as 2 throws
            // IllegalArgumentException.
            return values().firstOrNull { it.viewTypeId == viewTypeId }
                ?: throw IllegalArgumentException("Not supported viewTypeId in AlertListViewType: $viewTypeId")
        }
    }

    abstract fun createViewHolder(
        parent: ViewGroup,
        itemClickedListener: (Int) -> Unit,
        overflowButtonClickedListener: (Int, View) -> Unit
    ): BaseViewHolder
}
