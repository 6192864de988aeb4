/*
 * Shows one recent search as a description line and an optional sector-filter line, and an XML
 * attribute decides whether sector text may appear at all.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources4.ResourceIds
import app.resources4.StyleableResourceIds
import app.search.tracking2.lazyFindView

/**
 * Item view in the list of recently opened recent searches
 */
class RecentSearchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val descriptionTextView by lazyFindView<TextView>(ResourceIds.sc_tv_recent_search_item_description)
    private val filterTextView by lazyFindView<TextView>(ResourceIds.sc_tv_recent_search_item_filter)
    /**
     * Set only from the XML attribute, so an item built without attributes keeps it false and
     * never shows sector text.
     */
    private var showSectors = false


    init {
        readAttributes(context, attrs)
    }


    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.SCRecentSearchItem)
            showSectors = typedArray.getBoolean(StyleableResourceIds.SCRecentSearchItem_show_sectors, false)


            // The typed array is returned to the system once the single flag is read.
            typedArray.recycle()
        }
    }

    fun setDescription(description: String) {
        descriptionTextView.text = description
    }


    fun setFilterSectorText(filter: String) {
        // The text is hidden unless both conditions hold; for example, with showSectors true and
        // an empty filter the view is GONE, yet its text is still set to the empty string below.
        filterTextView.visibility = if (showSectors && filter.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        filterTextView.text = filter
    }


}
