/*
 * Wraps a modal ListPopupWindow around the SortingOption values. The adapter is set once at
 * construction and shows each option's label. show sizes the popup to the floating button, shows
 * it, and only then adds the header and single-choice mode, because the popup's list view exists
 * only once the popup is showing. A row click subtracts the header count to find the option,
 * passes it to the listener and dismisses the popup. setSelectedSortingOption therefore has an
 * effect only after show.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import resources.R
import sorting.SortingOption

/**
 * The sorting choice of the result list: a popup under its anchor with a "sort by" header and one
 * row a sorting option, the current one checked. Picking a row hands its option to the listener
 * and closes the popup. The popup is as wide as the floating button it belongs to.
 */
class SCSortingPopupMenu(private val context: Context) {

    /**
     * The enum order is the row order, so an index into this list plus the header count gives the
     * list position.
     */
    private val options = SortingOption.values().toList()
    private val popup = ListPopupWindow(context)
    private var listener: ((SortingOption) -> Unit)? = null
    private var filtersButton: SCResultListFloatingActionButton? = null

    init {
        popup.isModal = true
        popup.setAdapter(
            object : ArrayAdapter<SortingOption>(context, R.layout.sc_item_sorting_menu, R.id.sortingOptionLabel, options) {
                override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    // Overwrites the text that ArrayAdapter takes from the option's toString with
                    // the option's label resource.
                    view.findViewById<TextView>(R.id.sortingOptionLabel).setText(labelOf(getItem(position)!!))
                    return view
                }
            }
        )
        popup.setOnItemClickListener { _, _, position, _ ->
            // The header row comes first in the list.
            options.getOrNull(position - (popup.listView?.headerViewsCount ?: 0))?.let { option ->
                listener?.invoke(option)
            }
            // Dismissed on every item click, even when the position maps to no option.
            popup.dismiss()
        }
    }

    fun setAnchorView(view: View) {
        popup.anchorView = view
    }

    fun setFiltersButton(button: SCResultListFloatingActionButton) {
        filtersButton = button
    }

    fun setOnSortingOptionSelectedListener(listener: (SortingOption) -> Unit) {
        this.listener = listener
    }

    fun show() {
        // The popup follows the button's width only once the button has a positive width;
        // otherwise it keeps its previous width.
        filtersButton?.width?.takeIf { it > 0 }?.let { popup.width = it }
        popup.show()
        popup.listView?.let { list ->
            if (list.headerViewsCount == 0) {
                // Added only when absent, so the list never holds two headers. Passing false for
                // isSelectable means the header can never be checked or chosen.
                list.addHeaderView(
                    LayoutInflater.from(context).inflate(R.layout.sc_layout_sorting_menu_header, list, false),
                    null,
                    false
                )
            }
            list.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        }
    }

    fun setSelectedSortingOption(option: SortingOption) {
        // Example: with one header, the option at index i checks list row i + 1.
        popup.listView?.let { list ->
            list.setItemChecked(options.indexOf(option) + list.headerViewsCount, true)
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    private fun labelOf(option: SortingOption) = when (option) {
        // The when covers every enum value without an else, so a new option fails to compile until
        // it gets a label.
        SortingOption.RELEVANCE_DESCENDING -> R.string.result_list_sort_relevance
        SortingOption.DATE_DESCENDING -> R.string.result_list_sort_date
    }
}
