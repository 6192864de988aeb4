/*
 * Shows one filter item as a radio button in a section that allows a single selection. Checking
 * the button replaces the section's whole selection with this item and then refreshes the adapter
 * on a later pass of the view's message queue. Unchecking is ignored, so an item is deselected
 * only when another item replaces it.
 */
package filters.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.adapter.SCMainFiltersAdapter
import app.res2.Layouts
import app.res2.ResourceIds
import selection.FilterSelections
import app.search.tracking2.lazyFindViewHolderView

internal class SingleChoiceFilterViewHolder(v: View) : FilterViewHolder(v), CompoundButton.OnCheckedChangeListener {

  companion object {
    @JvmStatic
    fun create(parentView: ViewGroup): FilterViewHolder {
      val v = LayoutInflater.from(parentView.context).inflate(Layouts.item_filter_list_single, parentView, false)
      return SingleChoiceFilterViewHolder(v)
    }
  }

  private val radioButton: Lazy<RadioButton> = lazyFindViewHolderView(ResourceIds.item_filter_list_single_radio_button)
  private var selectedItem: FilterItem? = null

  private fun getRadioButton(): RadioButton = radioButton.value

  init {
    // Attaching the listener here resolves the lazy radio button at construction. bind later
    // detaches and reattaches it around restoring the checked state.
    getRadioButton().setOnCheckedChangeListener(this)
  }

  override fun bind(filterSection: FilterSection, filterIndex: Int, adapter: SCMainFiltersAdapter) {
    super.bind(filterSection, filterIndex, adapter)

    selectedItem = filterSection.items[filterIndex]
    val isItemChecked = selectedItem?.let { isItemSelected(it) } ?: false

    getRadioButton().text = selectedItem?.name
    // Detach the listener so restoring the checked state is not reported as a user change
    getRadioButton().setOnCheckedChangeListener(null)
    getRadioButton().isChecked = isItemChecked
    getRadioButton().setOnCheckedChangeListener(this)
  }

  override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    val selectedItem = selectedItem

    if (isChecked && selectedItem != null) {
      // Replaces the whole selection rather than adding to it, so any item chosen earlier in this
      // section is dropped.
      adapter.replaceSelection(filterSection, FilterSelections.fromItem(selectedItem))
      // Posting defers the refresh until this check-change callback has returned.
      itemView.post {
        adapter.refreshAdapterAfterItemChecked(true)
      }
    }
  }
}
