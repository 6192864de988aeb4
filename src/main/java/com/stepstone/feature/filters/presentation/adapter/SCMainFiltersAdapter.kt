/*
 * Feeds an expandable list through AbstractExpandableItemAdapter: sections are groups, their items
 * are children, and each section decides whether its children use a single-choice or multi-choice
 * holder. The child holders receive the adapter itself in bind, which gives them the selection
 * methods and refreshAdapterAfterItemChecked. Expanded groups are tracked here so that a rebound
 * header shows the right arrow and subtitle.
 */
package com.stepstone.feature.filters.presentation.adapter

import android.view.ViewGroup
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterItemUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import filters.ui.FilterSectionViewHolder
import filters.ui.FilterViewHolder
import filters.ui.MultiChoiceFilterViewHolder
import filters.ui.SingleChoiceFilterViewHolder
import injection.ServiceLocator
import javax.inject.Inject

/**
 * The filter sections as expandable groups with their items as children, showing and changing the
 * user's selection. The selection map is the one handed in and is changed in place, so the screen
 * that owns it sees every change; each change is reported to the listener.
 */
class SCMainFiltersAdapter(
    private val filters: List<FilterSection>,
    private val selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>,
    private val listener: FilterSelectionListener
) : AbstractExpandableItemAdapter<FilterSectionViewHolder, FilterViewHolder>() {

    /**
     * Both fields are filled by ServiceLocator.inject in init; they are lateinit, so nothing may
     * read them before that call.
     */
    @Inject
    lateinit var filterItemUtil: SCFilterItemUtil

    @Inject
    lateinit var filtersMapper: SCFiltersMapper

    // The expand and collapse hooks keep it; the group is bound again after either.
    private val expandedGroups = HashSet<Int>()

    init {
        ServiceLocator.inject(this)
        // The stable ids are plain positions, so they stay valid only while filters keeps its
        // order.
        setHasStableIds(true)
    }

    interface FilterSelectionListener {
        fun onFiltersSelected(selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>, animated: Boolean)
    }

    /**
     * Returns the live map, not a copy, so callers see and change the current selection.
     */
    fun getSelectedFilters(): HashMap<FilterSection, ArrayList<FilterItem>> = selectedFilters

    /** The group position of the section with the given key, null when there is none. */
    fun findSectionPosition(filterSection: String): Int? =
        filters.indexOfFirst { it.key == filterSection }.takeIf { it >= 0 }

    /**
     * A section with no entry in the map passes null to SCFilterItemUtil.isItemSelected.
     */
    fun isSelected(filterSection: FilterSection, filterItem: FilterItem): Boolean =
        filterItemUtil.isItemSelected(selectedFilters[filterSection], filterItem)

    fun selectItem(filterSection: FilterSection, filterItem: FilterItem) {
        // The check keeps an item from being added twice. Example: selecting an item in a section
        // with no entry creates a one-item list for that section.
        if (!isSelected(filterSection, filterItem)) {
            selectedFilters.getOrPut(filterSection) { ArrayList() }.add(filterItem)
        }
    }

    /** A section left with no selected item is dropped from the selection. */
    fun deselectItem(filterSection: FilterSection, filterItem: FilterItem) {
        // Example: with A and B selected, deselecting A stores [B], and deselecting B afterwards
        // removes the section from the map.
        val remaining = filterItemUtil.withoutItem(selectedFilters[filterSection], filterItem)
        if (remaining.isEmpty()) {
            selectedFilters.remove(filterSection)
        } else {
            selectedFilters[filterSection] = remaining
        }
    }

    fun replaceSelection(filterSection: FilterSection, selection: ArrayList<FilterItem>) {
        // The given list becomes the section's entry as it is, replacing any earlier one; unlike
        // deselectItem, an empty list is kept.
        selectedFilters[filterSection] = selection
    }

    /**
     * Reports the changed selection; animated asks the screen to show the change on the whole
     * list (a single choice unchecks the section's other item).
     */
    fun refreshAdapterAfterItemChecked(animated: Boolean) {
        // The listener gets the live map, so later changes show through it.
        listener.onFiltersSelected(selectedFilters, animated)
    }

    override fun getGroupCount(): Int = filters.size

    /**
     * Every item of a section is a child, whether it is selected or not.
     */
    override fun getChildCount(groupPosition: Int): Int = filters[groupPosition].items.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups and are unique only within one group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * The type is chosen per section, so all children of one section share it.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int =
        if (filterItemUtil.isSingleChoice(filters[groupPosition])) VIEW_TYPE_SINGLE_CHOICE else VIEW_TYPE_MULTI_CHOICE

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): FilterSectionViewHolder =
        FilterSectionViewHolder.create(parent)

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        if (viewType == VIEW_TYPE_SINGLE_CHOICE) {
            SingleChoiceFilterViewHolder.create(parent)
        } else {
            MultiChoiceFilterViewHolder.create(parent)
        }

    override fun onBindGroupViewHolder(holder: FilterSectionViewHolder, groupPosition: Int, viewType: Int) {
        val section = filters[groupPosition]
        // Read from expandedGroups rather than from the holder, because a recycled holder may last
        // have shown another group.
        val isExpanded = expandedGroups.contains(groupPosition)
        holder.setTitle(section.title.orEmpty())
        // No animation while binding; the arrow simply takes its state.
        holder.setExpanded(isExpanded, false)
        // A section with no selection passes null for the selected titles.
        holder.setSubtitle(filterItemUtil.getSelectedTitles(selectedFilters[section]), isExpanded)
    }

    override fun onBindChildViewHolder(holder: FilterViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        holder.bind(filters[groupPosition], childPosition, this)
    }

    /**
     * Any group may expand or collapse, wherever it is touched.
     */
    override fun onCheckCanExpandOrCollapseGroup(holder: FilterSectionViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean = true

    override fun onHookGroupExpand(groupPosition: Int, fromUser: Boolean): Boolean {
        // Returning true lets the library go on with the expansion.
        expandedGroups.add(groupPosition)
        return true
    }

    override fun onHookGroupCollapse(groupPosition: Int, fromUser: Boolean): Boolean {
        // The group is removed so that its next bind shows it collapsed.
        expandedGroups.remove(groupPosition)
        return true
    }

    private companion object {
        const val VIEW_TYPE_MULTI_CHOICE = 0
        const val VIEW_TYPE_SINGLE_CHOICE = 1
    }
}
