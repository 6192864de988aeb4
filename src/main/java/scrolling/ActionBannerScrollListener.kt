/*
 * Extends the last-position scroll listener so that any scroll starting while the action banner is
 * shown also hides the banner. The parent's end-of-list check keeps running unchanged.
 */
package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.adapter.OnLastPositionReachedListener
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent

class ActionBannerScrollListener(
    onLastPositionReachedListener: OnLastPositionReachedListener,
    linearLayoutManager: LinearLayoutManager,
    private val actionBannerLayoutComponent: ActionBannerLayoutComponent? = null
) : LastPositionScrollListener(onLastPositionReachedListener, linearLayoutManager) {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Both dragging and settling count as non-idle, so a fling or smooth scroll also hides the
        // banner. Without a component, only the parent's behaviour applies.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && actionBannerLayoutComponent != null && actionBannerLayoutComponent.isActionBannerVisible()) {
            actionBannerLayoutComponent.setActionBannerVisible(false)
        }
    }
}
