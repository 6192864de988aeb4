/*
 * Shows one filter item as a checkbox in a section that allows several selections. Tapping
 * anywhere on the row flips the checkbox. The checkbox listener then selects or deselects the item
 * in the adapter and refreshes it. bind restores the checked state with the listener detached, so
 * rebinding never writes back to the adapter.
 */
package filters.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import app.res2.Layouts
import app.res2.ResourceIds
import app.search.tracking2.lazyFindViewHolderView

class MultiChoiceFilterViewHolder constructor(v: View) : FilterViewHolder(v), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  companion object {
    @JvmStatic
    fun create(parentView: ViewGroup): FilterViewHolder {
      val v = LayoutInflater.from(parentView.context).inflate(Layouts.item_filter_list_multi, parentView, false)
      return MultiChoiceFilterViewHolder(v)
    }
  }

  private val checkBox: Lazy<CheckBox> = lazyFindViewHolderView(ResourceIds.item_filter_list_multi_checkbox)
  private var selectedItem: FilterItem? = null

  private fun getCheckBox(): CheckBox = checkBox.value

  init {
    // The checkbox listener is first attached by the first bind, so a row tap before then flips
    // the box without telling the adapter.
    v.setOnClickListener(this)
  }

  private fun setCheckedSilently(isChecked: Boolean) {
    // Setting isChecked fires the listener, so it is removed first and reattached afterwards.
    getCheckBox().setOnCheckedChangeListener(null)
    getCheckBox().isChecked = isChecked
    getCheckBox().setOnCheckedChangeListener(this)
  }

  override fun bind(filterSection: FilterSection, filterIndex: Int, adapter: SCMainFiltersAdapter) {
    super.bind(filterSection, filterIndex, adapter)

    selectedItem = filterSection.items[filterIndex]
    val isItemChecked = selectedItem?.let { isItemSelected(it) } ?: false

    getCheckBox().text = selectedItem?.name ?: ""
    setCheckedSilently(isItemChecked)
  }

  override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    val selectedItem = selectedItem

    if (selectedItem != null) {
      if (isChecked) {
        adapter.selectItem(filterSection, selectedItem)
      } else {
        adapter.deselectItem(filterSection, selectedItem)
      }
      // Runs after both select and deselect. Nothing happens when no item has been bound.
      adapter.refreshAdapterAfterItemChecked(false)
    }
  }

  override fun onClick(view: View) {
    // This only flips the checkbox. The adapter update happens in onCheckedChanged.
    getCheckBox().isChecked = !getCheckBox().isChecked
  }
}
