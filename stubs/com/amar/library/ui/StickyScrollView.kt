// Stand-in for the StickyScrollView library view (com.github.amarjain07, not served): a NestedScrollView whose header sticks to the top.
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView

open class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    @IdRes
    private var headerId: Int = View.NO_ID

    /** The view with this id stays at the top of the visible area once scrolled past its place. */
    fun setHeaderView(@IdRes id: Int) {
        headerId = id
        stickHeader()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        stickHeader()
    }

    private fun stickHeader() {
        if (headerId == View.NO_ID) return
        val header = findViewById<View>(headerId) ?: return
        var top = 0
        var view: View = header
        while (view !== this) {
            top += view.top
            view = view.parent as? View ?: return
        }
        header.translationY = (scrollY - top).coerceAtLeast(0).toFloat()
    }
}
