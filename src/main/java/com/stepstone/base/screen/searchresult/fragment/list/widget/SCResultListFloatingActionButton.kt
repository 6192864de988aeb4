/*
 * A horizontal LinearLayout that inflates its own content and keeps references to the filters
 * part, its count, the divider and the sorting label. The result list drives it through setters.
 * setMode chooses which parts show, currentSortingOption keeps the label in step with the chosen
 * option, and setSelectedFiltersCount shows the count only when it is positive.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import resources.R
import sorting.SortingOption

/**
 * The floating button of the result list: a filters part (with the number of chosen filters) and
 * a sorting part (with the current sorting). Which parts show follows the mode of
 * SortingFabVisibility: 0 both, 1 sorting only, 2 filters only, 3 none.
 */
class SCResultListFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val filtersContainer: View
    private val filtersCount: TextView
    private val sortingDivider: View
    private val sortingLabel: TextView

    /**
     * Every assignment rewrites the label. The setter does not run for the initial value, so init
     * shows the default label.
     */
    var currentSortingOption: SortingOption = SortingOption.RELEVANCE_DESCENDING
        set(value) {
            field = value
            sortingLabel.setText(labelOf(value))
        }

    init {
        orientation = HORIZONTAL
        // Inflated with attach set to true, so the layout's views become children of this view and
        // the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.sc_component_sorting_button, this, true)
        filtersContainer = findViewById(R.id.filtersContainer)
        filtersCount = findViewById(R.id.filtersCount)
        sortingDivider = findViewById(R.id.sortingDivider)
        sortingLabel = findViewById(R.id.sortingLabel)
        sortingLabel.setText(labelOf(currentSortingOption))
    }

    fun setMode(mode: Int) {
        // Example: mode 2 shows filters and hides sorting and the divider. Any mode outside 0 to 2
        // hides every part and the whole button.
        val filtersVisible = mode == 0 || mode == 2
        val sortingVisible = mode == 0 || mode == 1
        filtersContainer.isVisible = filtersVisible
        sortingLabel.isVisible = sortingVisible
        // The divider shows only when it sits between two visible parts.
        sortingDivider.isVisible = filtersVisible && sortingVisible
        isVisible = filtersVisible || sortingVisible
    }

    fun setSelectedFiltersCount(count: Int) {
        filtersCount.text = count.toString()
        // A count of zero or below hides the number.
        filtersCount.isVisible = count > 0
    }

    fun setOnFiltersClickListener(listener: (View) -> Unit) {
        filtersContainer.setOnClickListener(listener)
    }

    fun setOnSortingClickListener(listener: (View) -> Unit) {
        // Sorting taps come from the label itself, so a hidden label receives no taps.
        sortingLabel.setOnClickListener(listener)
    }

    fun getFiltersContainer(): View = filtersContainer

    private fun labelOf(option: SortingOption) = when (option) {
        SortingOption.RELEVANCE_DESCENDING -> R.string.result_list_sort_relevance
        SortingOption.DATE_DESCENDING -> R.string.result_list_sort_date
    }
}
