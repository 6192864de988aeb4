package com.stepstone.base.common.component.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import resources.R
import theme.resolveColorAttribute

class SCSwipeRefreshLayout: SwipeRefreshLayout {
    constructor(context: Context):super(context) {
        // Falls back to colorOnSurface, then a fixed black, when the theme lacks colorSecondary.
        val colorSchemeColor = this.context.resolveColorAttribute(R.attr.colorOnSurface, R.color.sc_black)
        setColorSchemeColors(this.context.resolveColorAttribute(R.attr.colorSecondary, colorSchemeColor))
    }

    /**
     * Both constructors repeat the same colour setup; keep them in step.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        val colorSchemeColor = this.context.resolveColorAttribute(R.attr.colorOnSurface, R.color.sc_black)
        setColorSchemeColors(this.context.resolveColorAttribute(R.attr.colorSecondary, colorSchemeColor))
    }
}
