/*
 * Links the sheet's slide position to how visible the screen behind it is, and closes the activity
 * once the sheet collapses. onSlide passes the offset straight in as alpha, so a half-open sheet
 * (offset 0.5) sets child alpha 0.5 and background alpha 127. On collapse, onCollapsed runs before
 * the activity finishes.
 */
package app.bottomsheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetCollapseCallback(
    private val activity: Activity,
    private val layoutsToAnimateSlide: Array<ViewGroup>
) : BottomSheetBehavior.BottomSheetCallback() {
    var onCollapsed: () -> Unit = {}

    private fun applyAlpha(view: View, alpha: Float) {
        layoutsToAnimateSlide.forEach {
            it.children.forEach {
                it.alpha = alpha
            }
        }
        // Drawable alpha uses the 0 to 255 range, hence the scaling.
        view.rootView.background?.apply {
            this.alpha = (alpha * 255).toInt()
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        applyAlpha(view, slideOffset)
    }

    override fun onStateChanged(view: View, newState: Int) {
        run {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    timber.log.Timber.d("Apply bottom sheet collapsed.")
                    onCollapsed()
                    activity.finishAfterTransition()
                }
            }
        }
    }
}
