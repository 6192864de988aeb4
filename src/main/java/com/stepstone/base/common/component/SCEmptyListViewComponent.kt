/*
 * The three child views are built in code and stacked vertically in the centre. Setters fill the
 * image, message and details, and setDetailsVisible can drop the details row.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a list shows in its place when it has no items: a centred image, message and details.
 */
open class SCEmptyListViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Property initializers run in declaration order, so these three lines fix the on-screen
     * order: image, then message, then details. Reordering them reorders the views.
     */
    private val imageView = ImageView(context).also { addView(it) }
    private val messageView = TextView(context).also { addView(it) }
    private val detailsView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setDetails(details: CharSequence) {
        detailsView.text = details
    }

    fun setImage(@DrawableRes imageResId: Int) {
        imageView.setImageResource(imageResId)
    }

    fun setMessage(@StringRes messageResId: Int) {
        messageView.setText(messageResId)
    }

    fun setDetailsVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden details take no space and the image and message
        // centre without a gap below them.
        detailsView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
