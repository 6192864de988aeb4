/*
 * Shows the title of one section in the recent-searches list, writing a string resource into a
 * title view that is found by id on first use.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources4.ResourceIds
import app.search.tracking2.lazyFindView

/**
 * Header of a section in the list of recent searches
 */
class RecentSearchHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameTextView by lazyFindView<TextView>(ResourceIds.st_tv_recent_search_header)

    init {
        onFinishInflate()
    }

    /**
     * Takes a string resource id, not literal text.
     */
    fun setName(@StringRes resourceId: Int) {
        nameTextView.setText(resourceId)
    }


}
