/*
 * Controls a shimmer loading placeholder: it shows or hides the whole ShimmerFrameLayout and sizes
 * or hides its header view, which is looked up once at construction.
 */
package shimmer

import android.view.View
import app.resources8.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerPlaceholder(private val shimmerLayout: ShimmerFrameLayout) {
    private val headerView = shimmerLayout.findViewById<View>(ViewIds.sc_fragment_listing_placeholder_header)

    fun setHeaderHeight(headerHeight: () -> Int) {
        // Posting defers both the lambda call and the resize to the view's message queue, so the
        // height is computed when the runnable runs, not at call time.
        headerView.post { applyHeaderHeight(headerHeight, this) }
    }

    private fun applyHeaderHeight(headerHeight: () -> Int, placeholder: ShimmerPlaceholder) {
        val calculatedHeight = headerHeight.invoke()
        // Zero or negative heights are ignored, and an equal height skips resetting layoutParams.
        // For example, 120 against a current 80 sets 120.
        if (calculatedHeight > 0 && placeholder.headerView.height != calculatedHeight) {
            val layoutParams = placeholder.headerView.layoutParams
            layoutParams.height = calculatedHeight
            placeholder.headerView.layoutParams = layoutParams
        }
    }

    fun hideShimmer() {
        shimmerLayout.visibility = View.GONE
    }

    fun hideHeader() {
        if (headerView.visibility != View.INVISIBLE) {
            headerView.visibility = View.INVISIBLE
        }
    }

    fun showShimmer() {
        shimmerLayout.visibility = View.VISIBLE
    }
}
