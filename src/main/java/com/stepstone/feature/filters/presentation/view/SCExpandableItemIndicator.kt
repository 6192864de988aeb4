/*
 * Rotates the arrow to 180 degrees when expanded and back to 0 when collapsed, either at once or
 * over the platform's short animation time.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The arrow of a filter section header: it points down while the section is collapsed and turns
 * up when it is expanded.
 */
class SCExpandableItemIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setExpanded(isExpanded: Boolean, animate: Boolean) {
        val rotation = if (isExpanded) EXPANDED_ROTATION else 0f
        // Cancelling first stops a running rotation from finishing after this call and overriding
        // the new state, as when a collapse follows an expand quickly.
        animate().cancel()
        if (animate) {
            animate().rotation(rotation).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        } else {
            setRotation(rotation)
        }
    }

    private companion object {
        const val EXPANDED_ROTATION = 180f
    }
}
