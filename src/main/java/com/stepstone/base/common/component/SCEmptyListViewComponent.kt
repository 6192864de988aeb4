package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * What a list shows in its place when it has no items: a centred message.
 */
open class SCEmptyListViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val detailsView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setDetails(details: CharSequence) {
        detailsView.text = details
    }
}
