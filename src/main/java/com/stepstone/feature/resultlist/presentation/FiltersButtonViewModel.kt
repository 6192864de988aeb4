/*
 * Holds the result list's selected filters and quick-filter chips as LiveData for the screen. On
 * creation it loads the recent search filters into the selection. When quick filters are enabled,
 * it also fetches the available sections and turns them into validated quick filters. Derived
 * streams combine the two: the chips whose section is selected, the selected count, and whether
 * chips are shown. Selection changes go through updateSelectedFilters, which saves them first and
 * publishes the new map only once the save completes.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.RemoteConfigStore
import app.extensions.zipLiveData
import app.resultlist.actions.ResultListActions
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import logging.Logger
import sorting.SortingFabVisibility.resolveSortingFabState
import sorting.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
class FiltersButtonViewModel(
    private val recentSearchFiltersUseCase: GetRecentSearchFiltersUseCase,
    private val updateRecentSearchFiltersUseCase: UpdateRecentSearchFiltersUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val filterSectionUtil: SCFilterSectionUtil,
    private val featureResolver: FeatureFlags,
    private val configRepository: RemoteConfigStore,
    private val getAvailableFilterSectionsUseCase: GetAvailableFilterSectionsUseCase,
    private val resultListEventTrackingRepository: ResultListActions,
    private val provideValidatedQuickFiltersUseCase: ProvideValidatedQuickFiltersUseCase,
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider
) : ViewModel() {
    val searchSource: String = "search_results"

    /**
     * Has no value until loadRecentSearchFilters succeeds or an update completes, so readers fall
     * back to an empty map when it is null.
     */
    private val selectedFiltersMutable: MutableLiveData<HashMap<FilterSection, java.util.ArrayList<FilterItem>>> = MutableLiveData()

    val selectedFilters: LiveData<HashMap<FilterSection, java.util.ArrayList<FilterItem>>> = selectedFiltersMutable
    val selectedFiltersCount: LiveData<Int> = selectedFilters.map(filterSectionUtil::countSelectedFilters)

    private val quickFiltersMutable: MutableLiveData<List<FilterListItem>> = MutableLiveData(emptyList())
    val quickFilters: LiveData<List<FilterListItem>> = quickFiltersMutable

    /**
     * Keeps only the chips whose section server id is a key of the selection, so a chip counts as
     * selected when its section is selected; onInstantFilterClicked relies on this to decide the
     * toggle.
     */
    val filteredQuickFilters: LiveData<List<FilterListItem>> = quickFilters.zipLiveData(selectedFilters).map { (quickFilters, selectedFilters) ->
        filterQuickFiltersBySelection(selectedFilters, quickFilters)
    }

    private val searchFinishedMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * isFiltersEnabled is read again on each emission. The result is true only when quick filters
     * are enabled, setSearchFinished(true) was called and at least one chip exists.
     */
    val showQuickFilters: LiveData<Boolean> = searchFinishedMutable.zipLiveData(quickFilters).map { (isSearchFinished, quickFilters) ->
        isFiltersEnabled && isSearchFinished && quickFilters.isNotEmpty()
    }

    val isFiltersEnabled: Boolean get() = quickFiltersConfigProvider.isQuickFiltersEnabled()

    val filterHintCount: Int
        get() = resolveSortingFabState(
            areFiltersEnabled = isInlineLayoutEnabled,
            shouldSortingAsFABBeVisible = isCompactLayoutEnabled
        )

    val shouldShowFilterHint: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT)

    val isInlineLayoutEnabled: Boolean
        get() = configRepository.isCacheEnabled

    val isCompactLayoutEnabled: Boolean
        get() = configRepository.isDebugOverride

    /**
     * Both loads start from construction, so no caller has to trigger them before observing
     * selectedFilters or quickFilters.
     */
    init {
        loadRecentSearchFilters()
        observeFilterSections()
    }

    private fun filterQuickFiltersBySelection(
        selectedFilters: Map<FilterSection, List<FilterItem>>?,
        quickFilters: List<FilterListItem>?
    ): List<FilterListItem> {
        val safeSelectedFilters = selectedFilters ?: emptyMap()
        val safeQuickFilters = quickFilters ?: emptyList()
        // Selection keys are matched against each chip's sectionServerId, and null inputs count as
        // empty.
        val sectionServerIds = safeSelectedFilters.keys.map { it.key }
        return safeQuickFilters.filter {
            sectionServerIds.contains(it.type.sectionServerId)
        }
    }

    /**
     * Compares items regardless of section and order. It flattens both maps and reports a change
     * when the counts differ; otherwise it sorts both with FilterItemComparator and compares them
     * pairwise. Example: old {A:[x,y]} and new {A:[y,x]} both hold two items, sort equal and
     * return false; adding B:[z] to new gives 3 versus 2 and returns true.
     */
    private fun hasFilterChanged(oldFilters: Map<FilterSection, ArrayList<FilterItem>>, newFilters: Map<FilterSection, ArrayList<FilterItem>>): Boolean {
        val oldItems = oldFilters.values.flatten()
        val newItems = newFilters.values.flatten()
        if (oldItems.size != newItems.size) {
            return true
        } else {
            val oldItemsSorted = oldItems.sortedWith(FilterItem.FilterItemComparator())
            val newItemsSorted = newItems.sortedWith(FilterItem.FilterItemComparator())
            val changeDetected =  oldItemsSorted.zip(newItemsSorted).any {
                it.first != it.second
            }
            if (changeDetected) return true
        }
        return false
    }

    /**
     * Skips the write when the list equals the current one, so observers of quickFilters and the
     * streams derived from it get no repeated emission.
     */
    private fun updateQuickFilters(list: List<FilterListItem>) {
        if (quickFiltersMutable.value != list) {
            quickFiltersMutable.value = list
        }
    }

    /**
     * Does nothing when quick filters are disabled. Otherwise the available sections are passed to
     * ProvideValidatedQuickFiltersUseCase, whose result replaces quickFilters.
     */
    fun observeFilterSections() {
        if (isFiltersEnabled) {
            getAvailableFilterSectionsUseCase.executeWithSuccessAction(
                successAction = { sections ->
                    provideValidatedQuickFiltersUseCase.executeWithSuccessAction(
                        params = sections,
                        successAction = ::updateQuickFilters
                    )
                }
            )
        }
    }

    /**
     * Releases the four use cases whose results this ViewModel receives, then calls super.
     */
    override fun onCleared() {
        recentSearchFiltersUseCase.dispose()
        updateRecentSearchFiltersUseCase.dispose()
        getAvailableFilterSectionsUseCase.dispose()
        provideValidatedQuickFiltersUseCase.dispose()
        super.onCleared()
    }

    fun onInstantFilterClicked(clickedInstantFilterServerId: String) {
        // Works on a copy of the current selection, so the published map is not changed before the
        // update is saved.
        val selectedFiltersMap = HashMap<FilterSection, ArrayList<FilterItem>>()
        selectedFiltersMap.putAll(selectedFilters.value ?: HashMap())
        // first throws when no instant filter has the given id, so callers must pass an id present
        // in quickFilters.
        quickFilters.value?.filterIsInstance<FilterListItem.InstantFilter>()
            ?.first { item -> item.type.sectionServerId == clickedInstantFilterServerId }?.let { instantFilterItem ->

                val isSelected = filteredQuickFilters.value?.any { filter ->
                    filter.type.sectionServerId == clickedInstantFilterServerId
                } ?: false

                // Toggle: an already selected instant filter is removed, otherwise it becomes the only item of its section
                if (isSelected) {
                    selectedFiltersMap.remove(instantFilterItem.section)
                } else {
                    // Replaces anything already chosen in that section, e.g. {S:[a,b]} becomes
                    // {S:[clicked item]}.
                    selectedFiltersMap[instantFilterItem.section] = arrayListOf(instantFilterItem.filterItem)
                }

                updateSelectedFilters(selectedFiltersMap)
            }
    }

    /**
     * On success it rebuilds the selection from the stored filters using searchSource. On error it
     * only logs, leaving selectedFilters without a value.
     */
    fun loadRecentSearchFilters() {
        recentSearchFiltersUseCase.executeWithActions(
            successAction = {
                selectedFiltersMutable.value = filterSectionUtil.createFilterMap(it, searchSource)
            },
            errorAction = {
                Logger.error(it, "GetRecentSearchFiltersUseCase Failed");
            }
        )
    }

    fun setSearchFinished(isFinished: Boolean) {
        searchFinishedMutable.value = isFinished
    }

    fun trackQuickFilterClick(quickFilterType: QuickFilterType) {
        resultListEventTrackingRepository.showResults(quickFilterType)
    }

    /**
     * The new map is published only from completeAction, after the use case has saved it; on error
     * the old selection stays. A call with an equivalent selection is ignored, so nothing is saved
     * or emitted.
     */
    fun updateSelectedFilters(newFilters: HashMap<FilterSection, ArrayList<FilterItem>>) {
        val oldFilters = selectedFilters.value ?: emptyMap()
        if (hasFilterChanged(oldFilters, newFilters)) {
            updateRecentSearchFiltersUseCase.executeWithActions(
                params = newFilters,
                completeAction = { selectedFiltersMutable.value = newFilters },
                errorAction = { error -> Logger.error(error, "UpdateRecentSearchFiltersUseCase failed") }
            )
        }
    }

    /**
     * Only forwards the sorting to SearchParamsUseCase; no LiveData here changes.
     */
    fun setSortingOption(sortingOption: SortingOption) {
        searchParamsUseCase.setSorting(sortingOption)
    }

}
