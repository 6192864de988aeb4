/*
 * A text view that shows the new-search link text from resources, underlined, and forwards taps to
 * a listener.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import resources.R

/**
 * The link under the result list that starts a new search.
 */
class SearchLinkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setText(R.string.result_list_new_search_link)
        // The flag is or-ed in, so paint flags already set stay on.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setOnLinkClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
