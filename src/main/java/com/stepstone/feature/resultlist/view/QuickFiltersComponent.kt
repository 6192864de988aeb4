/*
 * Builds and updates the quick-filter chips of the result list. setFilters replaces all chips and
 * tags each with its filter's type; setInstantFilters then checks the chips whose tags are among
 * the selected types. setFilters has to run first, and each new call leaves every chip unchecked
 * until setInstantFilters runs again.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import com.stepstone.feature.resultlist.presentation.FilterListItem
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import databinding.QuickFiltersBinding

/**
 * The row of quick filters above the result list: the filters icon (opens all filters) and one
 * chip a quick filter. The chips of filters whose section holds a selection are checked.
 */
class QuickFiltersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = QuickFiltersBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnFiltersIconClickListener(listener: () -> Unit) {
        binding.filtersIcon.setOnClickListener { listener() }
    }

    fun setFilters(filters: List<FilterListItem>, onFilterClicked: (QuickFilterType) -> Unit) {
        binding.quickFiltersGroup.removeAllViews()
        filters.forEach { filter ->
            val chip = Chip(context).apply {
                text = filter.title
                // setInstantFilters compares against this tag, so two filters with the same type
                // are checked and unchecked together.
                tag = filter.type
                isCheckable = true
                // The tap's own toggle is undone: the chip's state follows the selection
                // (setInstantFilters), which the click may or may not change.
                setOnClickListener {
                    isChecked = !isChecked
                    onFilterClicked(filter.type)
                }
            }
            binding.quickFiltersGroup.addView(chip)
        }
    }

    fun setInstantFilters(selectedFilters: List<FilterListItem>) {
        val selectedTypes = selectedFilters.map { it.type }
        for (i in 0 until binding.quickFiltersGroup.childCount) {
            // Children of the group that are not chips are passed over.
            val chip = binding.quickFiltersGroup.getChildAt(i) as? Chip ?: continue
            // Example: chips tagged A, B and C with selectedFilters holding only B leave B checked
            // and A and C unchecked; an empty list unchecks every chip.
            chip.isChecked = chip.tag in selectedTypes
        }
    }
}
