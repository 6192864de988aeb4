/*
 * Adds a top gap in pixels to every offer row after the first.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the offers of a list: every offer but the first keeps a gap of 8dp above it.
 */
class OfferItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * dp to pixels, truncated: density 2.625 gives 21px.
     */
    private val spacing = (SPACING_DP * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1), as for a removed view, also gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }

    private companion object {
        const val SPACING_DP = 8
    }
}
