/*
 * Stateless helpers for view geometry. getCenterPosition works in screen pixels, and the
 * visibility checks work in the view's own local rectangle.
 */
package com.stepstone.base.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.widget.NestedScrollView
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Where views sit on the screen and how much of them the user can see.
 */
@Singleton
@InjectConstructor
class SCViewUtil {

    /**
     * The x and y of the view's centre in screen coordinates.
     */
    fun getCenterPosition(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Each half rounds down: a view 101 wide at x 10 gives a centre x of 60.
        return intArrayOf(location[0] + view.width / 2, location[1] + view.height / 2)
    }

    /**
     * Whether any part of the child shows inside the scroll view's visible area; [visibleRect]
     * is reused to avoid an allocation per scroll event.
     */
    fun isChildVisibleInScroll(scrollView: NestedScrollView, child: View, visibleRect: Rect): Boolean {
        scrollView.getHitRect(visibleRect)
        // Both the answer and the final contents of visibleRect come from getLocalVisibleRect,
        // which returns false when no part of the child is on screen.
        return child.getLocalVisibleRect(visibleRect)
    }

    /**
     * The share of the view's height that is visible, from 0 to 100.
     */
    fun getVisiblePercentage(view: View): Int {
        // This also guards the division below against a zero height.
        if (view.height == 0) return 0
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return 0
        // Only height counts, and the result rounds down: 150 of 200 pixels gives 75, and 1 of 3
        // gives 33.
        return rect.height() * 100 / view.height
    }

    /**
     * Sets the background without losing the view's padding, which a drawable with its own padding
     * would otherwise replace.
     */
    fun setBackgroundKeepPadding(view: View, background: Drawable) {
        val start = view.paddingStart
        val top = view.paddingTop
        val end = view.paddingEnd
        val bottom = view.paddingBottom
        view.background = background
        // The padding is read before the background is set, so the setPaddingRelative call
        // restores it.
        view.setPaddingRelative(start, top, end, bottom)
    }
}
