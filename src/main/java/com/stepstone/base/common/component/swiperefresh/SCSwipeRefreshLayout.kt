/*
 * A SwipeRefreshLayout whose spinner colour comes from the theme: colorSecondary, falling back to
 * colorOnSurface, and then to the sc_black colour resource.
 */
package com.stepstone.base.common.component.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import resources.R
import theme.ContextAttributes

class SCSwipeRefreshLayout: SwipeRefreshLayout {
    constructor(context: Context):super(context) {
        val colorSchemeColor = ContextAttributes.resolveColor(this.context, R.attr.colorOnSurface, ContextCompat.getColor(this.context, R.color.sc_black))
        setColorSchemeColors(ContextAttributes.resolveColor(this.context, R.attr.colorSecondary, colorSchemeColor))
    }

    /**
     * This is the constructor used by layout inflation. The colour logic is repeated in both
     * constructors, so a change must be made in each.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        val colorSchemeColor = ContextAttributes.resolveColor(this.context, R.attr.colorOnSurface, ContextCompat.getColor(this.context, R.color.sc_black))
        setColorSchemeColors(ContextAttributes.resolveColor(this.context, R.attr.colorSecondary, colorSchemeColor))
    }
}
