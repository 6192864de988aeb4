/*
 * Maps adapter positions onto a single list of recent searches, shifted by FIRST_SEARCH.
 * getRecentSearch reverses that shift for click handling. The row type depends on the list's
 * length, so every position-based choice must be recomputed whenever the list changes.
 */
package com.stepstone.base.screen.search.fragment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recentsearch.ui.RecentSearchHeaderHolder
import app.recentsearch.ui.RecentSearchSpaceHolder
import app.recentsearch.ui.SearchButtonViewHolder
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchBottomItemViewHolder
import com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder

/**
 * Rows of the search screen: the search button, then (when there are any) a header and the recent
 * searches, the last one with its own bottom row, then a spacer. Each row's adapter position is kept
 * in its view's tag, where the row holders read it on a click.
 */
class SCSearchListAdapter(private val listener: SearchListOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recentSearches: List<RecentSearch> = emptyList()

    fun setRecentSearches(recentSearches: List<RecentSearch>) {
        this.recentSearches = recentSearches
        // The whole list is redrawn, because both the row count and which row is last change with
        // the list's length.
        notifyDataSetChanged()
    }

    /**
     * The recent search shown at [position], or null for the other rows.
     */
    fun getRecentSearch(position: Int): RecentSearch? = recentSearches.getOrNull(position - FIRST_SEARCH)

    /**
     * Example: three searches give 2 + 3 + 1 = 6 rows (button at 0, header at 1, searches at 2 to
     * 4, spacer at 5); no searches give 2 rows (button and spacer).
     */
    override fun getItemCount(): Int =
        if (recentSearches.isEmpty()) 2 else FIRST_SEARCH + recentSearches.size + 1

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_BUTTON
        // Checked before the header case so that, with an empty list, position 1 becomes the
        // spacer rather than a header.
        recentSearches.isEmpty() || position == itemCount - 1 -> TYPE_SPACE
        position == 1 -> TYPE_HEADER
        // Example: with three searches, the last one sits at 2 + 3 - 1 = 4.
        position == FIRST_SEARCH + recentSearches.size - 1 -> TYPE_LAST_SEARCH
        else -> TYPE_SEARCH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_BUTTON -> SearchButtonViewHolder.create(parent, listener)
        TYPE_HEADER -> RecentSearchHeaderHolder.create(parent)
        TYPE_SEARCH -> SCRecentSearchItemViewHolder.create(parent, listener)
        TYPE_LAST_SEARCH -> SCRecentSearchBottomItemViewHolder.create(parent, listener)
        else -> RecentSearchSpaceHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag carries the adapter position that the row's click later reports.
        holder.itemView.tag = position
        if (holder is SCRecentSearchItemViewHolder) {
            // Only holders of type SCRecentSearchItemViewHolder get a search; the other rows need
            // only their tag.
            holder.bind(recentSearches[position - FIRST_SEARCH])
        }
    }

    private companion object {
        const val TYPE_BUTTON = 0
        const val TYPE_HEADER = 1
        const val TYPE_SEARCH = 2
        const val TYPE_LAST_SEARCH = 3
        const val TYPE_SPACE = 4

        /** Position of the first recent search: after the button and the header. */
        const val FIRST_SEARCH = 2
    }
}
