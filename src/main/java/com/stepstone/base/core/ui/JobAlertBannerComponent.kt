/*
 * A vertical layout of two text views, title above subtitle, whose title and subtitle properties
 * read and write the views' text directly.
 */
package com.stepstone.base.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The banner that offers to create a job alert for the current search: a title over a subtitle;
 * the whole banner is the tap target.
 */
class JobAlertBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * These initializers run in order, so the title is added first and sits above the subtitle.
     */
    private val titleView = TextView(context).also { addView(it) }
    private val subtitleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
        }
}
