/*
 * Calls the listener on every scroll callback in which the last item is visible. It can therefore
 * fire many times while the end of the list stays on screen. The secondary constructor wraps a
 * plain lambda into the listener type.
 */
package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.adapter.OnLastPositionReachedListener
import com.stepstone.base.common.adapter.lastPositionReachedListener

open class LastPositionScrollListener(
    private val onLastPositionReachedListener: OnLastPositionReachedListener,
    private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    constructor(
        linearLayoutManager: LinearLayoutManager,
        action: () -> Unit
    ) : this(
        onLastPositionReachedListener = lastPositionReachedListener(action),
        linearLayoutManager = linearLayoutManager
    )

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This is the last index, not a count: with 5 items it is 4, and with no items it is -1,
        // which returns early.
        val itemCount = linearLayoutManager.itemCount - 1

        if (itemCount < 0) {
            return
        }

        // findLastVisibleItemPosition includes partly visible items, so showing a sliver of the
        // last row is enough.
        if (linearLayoutManager.findLastVisibleItemPosition() == itemCount) {
            onLastPositionReachedListener.onLastPositionReached()
        }
    }
}
