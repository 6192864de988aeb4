/*
 * A CoordinatorLayout behavior that recomputes one view's vertical offset on each layout pass and
 * each nested vertical scroll. It always moves the view given to its constructor, not the child
 * passed into the callbacks. Each update asks isListEndVisible and animates the view either to
 * minus its height plus bottom margin or back to zero.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Keeps the result list's floating button clear of the end of the list: while [isListEndVisible]
 * answers true (the last row is on screen and no page follows), the button moves up by its own
 * height plus its bottom margin, so the last row and the link below it stay reachable; otherwise
 * it rests in its place. The question is asked on every scroll, so it always reads the list's
 * current state.
 */
class SCMoveUpwardBehavior(
    context: Context,
    private val child: View,
    private val isListEndVisible: () -> Boolean
) : CoordinatorLayout.Behavior<View>(context, null) {

    /**
     * Only vertical scrolls are accepted, so horizontal ones never reach onNestedScroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        updatePosition()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // The parent lays the view out normally first; returning true tells CoordinatorLayout that
        // the child is already placed.
        parent.onLayoutChild(child, layoutDirection)
        updatePosition()
        return true
    }

    private fun updatePosition() {
        val target = if (isListEndVisible()) -upwardOffset().toFloat() else 0f
        // An animation starts only when the view's current offset differs from the target.
        if (child.translationY != target) {
            child.animate().translationY(target).start()
        }
    }

    private fun upwardOffset(): Int {
        val bottomMargin = (child.layoutParams as? CoordinatorLayout.LayoutParams)?.bottomMargin ?: 0
        // Example: a view 56 px tall with a 16 px bottom margin moves to translationY -72. The
        // margin counts as 0 when the layout params are not CoordinatorLayout's.
        return child.height + bottomMargin
    }
}
