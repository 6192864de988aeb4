/*
 * Binds one recent search to a row. bind turns the search into a description with the criteria
 * label helper and a sector text with the filter sector helper, then passes both to the
 * RecentSearchItem component. The constructor runs two overridable hooks for layout and
 * background, and it installs a debounced click handler that reads the row position from the
 * view's tag.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.util.SCFilterSectorUtil
import com.stepstone.base.screen.search.component.RecentSearchItem
import com.stepstone.base.screen.search.fragment.adapter.SearchListOnClickListener
import com.stepstone.base.util.SCCriteriaLabelUtil
import app.resources4.R
import injection.ServiceLocator
import javax.inject.Inject
import app.search.tracking2.bindView
import app.click.DebouncedClickListener

open class SCRecentSearchItemViewHolder(itemView: View, private val searchListOnClickListener: SearchListOnClickListener) : RecyclerView.ViewHolder(itemView) {

    private val recentSearchItem: RecentSearchItem by bindView(R.id.sc_item_recent_search_recent_search_item)

    @Inject
    lateinit var criteriaLabelUtil: SCCriteriaLabelUtil

    @Inject
    lateinit var filterSectorUtil: SCFilterSectorUtil

    init {
        // Injection runs first so the @Inject fields are set before bind uses them. The hooks run
        // inside the constructor, so an override executes before its subclass's own fields are
        // initialised and must not depend on them.
        ServiceLocator.inject(this)
        setupItemLayout(itemView)
        setupItemBackground(itemView)

        itemView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The click is forwarded only while the listener allows a recent search click;
                // otherwise taps are ignored.
                if (searchListOnClickListener.isRecentSearchClickEnabled()) {
                    // The position is taken from the tag, so the adapter must store an Int there
                    // before any click; a missing or non-Int tag makes this cast throw.
                    val position: Int = itemView.getTag() as Int
                    searchListOnClickListener.onRecentSearchClick(v, position)
                }
            }
        })
    }

    protected open fun setupItemLayout(itemView: View) {
        // do nothing
    }

    fun bind(recentSearch: RecentSearch) {
        val description = criteriaLabelUtil.getSearchLabel(recentSearch)
        applyDescription(description)
        applyFilterSectorText(recentSearch)
    }

    fun applyDescription(description: String) {
        recentSearchItem.setDescription(description)
    }

    fun applyFilterSectorText(recentSearch: RecentSearch) {
        filterSectorUtil.getFilterSectorLabel(recentSearch).apply { recentSearchItem.setFilterSectorText(this) }
    }

    protected open fun setupItemBackground(itemView: View) {
        // do nothing
    }

    companion object {

        @JvmStatic
        fun create(parent: ViewGroup, searchListOnClickListener: SearchListOnClickListener): com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_item_recent_search, parent, false)
            return SCRecentSearchItemViewHolder(view, searchListOnClickListener)
        }

    }

}
