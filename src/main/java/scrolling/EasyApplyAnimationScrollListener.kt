/*
 * Waits for a RecyclerView to stop scrolling, then plays the animation of the first fully visible
 * view holder that can animate. After that animation it removes itself, so it fires at most once
 * per attach(). The list must use a LinearLayoutManager, and nothing happens until the next time
 * scrolling becomes idle.
 */
package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EasyApplyAnimationScrollListener(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    /**
     * Read once at construction, so any other layout manager throws ClassCastException, and
     * replacing the manager later goes unnoticed.
     */
    private val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        ?: throw ClassCastException("Should be LinearLayoutManager to EasyApplyAnimationScrollListener work properly")

    private fun detach() {
        recyclerView.removeOnScrollListener(this)
    }

    fun attach() {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            // When nothing is fully visible, both positions are NO_POSITION (-1). The loop then
            // checks only -1, for which no holder is found.
            for (position in firstCompletelyVisible..lastCompletelyVisible) {
                val vh = recyclerView.findViewHolderForAdapterPosition(position) as? AnimatableViewHolder
                if (vh?.canAnimate() == true) {
                    vh.animate()
                    detach()
                    break
                }
            }
        }
    }
}
