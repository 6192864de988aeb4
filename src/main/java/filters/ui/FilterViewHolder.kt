/*
 * Base holder for one filter option row. bind stores the section and the adapter, then picks a
 * bottom or inner card background from the row's position. Subclasses use the stored section and
 * adapter for selection checks.
 */
package filters.ui

import android.view.View
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import app.res2.DrawableIds
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder as BaseViewHolder

open class FilterViewHolder(v: View) : BaseViewHolder(v) {

  /**
   * Set only by bind, so calling isLastChild or isItemSelected before the first bind throws.
   */
  protected lateinit var filterSection: FilterSection
  protected lateinit var adapter: SCMainFiltersAdapter

  open fun bind(filterSection: FilterSection, filterIndex: Int, adapter: SCMainFiltersAdapter) {
    this.filterSection = filterSection
    this.adapter = adapter
    val backgroundResId = if (isLastChild(filterIndex)) {
      DrawableIds.sc_card_item_bottom
    } else {
      DrawableIds.sc_card_item_inner_item
    }
    itemView.setBackgroundResource(backgroundResId)
  }

  protected open fun isLastChild(childIndex: Int): Boolean {
    // Returns true only for the last index. With 5 items, index 4 gets the bottom background. An
    // empty section gives -1, so no index matches.
    return filterSection.items.size - 1 == childIndex
  }

  protected fun isItemSelected(selectedItem: FilterItem): Boolean {
    return adapter.isSelected(filterSection, selectedItem)
  }
}
