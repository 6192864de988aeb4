/*
 * Computes, and caches until reset, the vertical offset of each of two label views for use in the
 * toolbar. Each offset is the y value of the view's centre position plus half its measured height.
 * The views must be set and measured before the first read, or the result stays 0.
 */
package com.stepstone.base.screen.listing.component

import android.view.View
import com.stepstone.base.util.SCViewUtil
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsLabelsOffsetInToolbarCalculator(
        private val viewUtil: SCViewUtil
) {

    /**
     * Zero means "not yet computed", so a genuine offset of 0 is recalculated on every call.
     */
    private var firstLabelOffset = 0
    private var secondLabelOffset = 0

    private var firstLabelView: View? = null
    private var secondLabelView: View? = null

    /**
     * Setting views does not clear cached offsets; call reset for new values to be computed.
     */
    fun setLabelViews(firstLabelView: View? = null, secondLabelView: View? = null) {
        this.firstLabelView = firstLabelView
        this.secondLabelView = secondLabelView
    }

    fun getSecondLabelOffset(): Int {
        if(0 == secondLabelOffset) {
            secondLabelView?.let {
                val vCenter = viewUtil.getCenterPosition(it)
                // Example: a centre y of 300 and a measured height of 40 give 300 + 20 = 320.
                secondLabelOffset = vCenter[1] + it.measuredHeight / 2
            }
        }
        return secondLabelOffset
    }

    fun getFirstLabelOffset(): Int {
        if(0 == firstLabelOffset) {
            firstLabelView?.let {
                val vCenter = viewUtil.getCenterPosition(it)
                firstLabelOffset = vCenter[1] + it.measuredHeight / 2
            }
        }
        return firstLabelOffset
    }

    /**
     * Keeps the current views; the next reads recompute from them.
     */
    fun reset() {
        firstLabelOffset = 0
        secondLabelOffset = 0
    }

}
