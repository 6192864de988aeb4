/*
 * RecyclerView decoration. getItemOffsets reserves room below each matching row, and onDraw paints
 * the divider into that room. Both use isDivided to decide by view type.
 */
package offerlist.listitem

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider under each row whose view type id is one of dividedViewTypes.
 */
class OfferListDividerItemDecoration(
    context: Context,
    private val dividedViewTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme, and the typed array is recycled right after. A null result means
     * no divider is drawn and no space is reserved.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    private fun isDivided(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        return holder.itemViewType in dividedViewTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: 0
        outRect.set(0, 0, 0, if (isDivided(view, parent)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!isDivided(child, parent)) continue
            // Example: a child with bottom 200, bottom margin 8 and a 2 px divider gets bounds 208
            // to 210. The divider spans the width inside the padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
