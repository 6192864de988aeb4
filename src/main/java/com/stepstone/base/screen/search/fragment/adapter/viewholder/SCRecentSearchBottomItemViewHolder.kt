/*
 * Adds extra bottom spacing and a bottom-specific background drawable to the recent-search row. It
 * inflates the same layout as the base holder and works only through the two hooks that the base
 * constructor calls.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.stepstone.base.screen.search.fragment.adapter.SearchListOnClickListener
import com.stepstone.base.util.SCViewUtil
import app.resources4.R
import injection.ServiceLocator

class SCRecentSearchBottomItemViewHolder(itemView: View, searchListOnClickListener: SearchListOnClickListener) : com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder(itemView, searchListOnClickListener) {

    override fun setupItemLayout(itemView: View) {
        // The existing params are copied, so the margin from the inflated layout is kept and the
        // segment spacing is added on top. The hook runs once per holder, from the constructor and
        // not from bind, so the margin grows only once.
        itemView.layoutParams = LinearLayoutCompat.LayoutParams(itemView.layoutParams).apply {
            bottomMargin += itemView.resources.getDimensionPixelSize(R.dimen.sc_space_outer_segment_vertical)
        }
    }

    override fun setupItemBackground(itemView: View) {
        // The drawable is resolved with the Activity's theme, so any theme attributes inside it
        // apply.
        ServiceLocator.getInstance(SCViewUtil::class.java, itemView.context as Activity)
                .setBackgroundKeepPadding(itemView, itemView.resources.getDrawable(R.drawable.sc_recent_search_item_bottom_background, (itemView.context as Activity).theme)!!)
    }

    companion object {

        @JvmStatic
        fun create(parent: ViewGroup, searchListOnClickListener: SearchListOnClickListener): SCRecentSearchBottomItemViewHolder {
            // The view is inflated with attachToRoot false so the RecyclerView can attach it
            // itself; the parent is still passed so the root's layout params are built for it.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_item_recent_search, parent, false)
            return SCRecentSearchBottomItemViewHolder(view, searchListOnClickListener)
        }

    }

}
