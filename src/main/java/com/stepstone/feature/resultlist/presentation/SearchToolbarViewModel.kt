/*
 * Holds search toolbar state: two feature switches read once at construction, and a criteria
 * update run through a use case. Updates are fire-and-forget through a SilentCompletableObserver.
 * The use case is disposed in onCleared.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.ViewModel
import app.model.AutoSuggestModel
import app.resultlist.actions.ResultListActions
import app.rx.SilentCompletableObserver
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SearchToolbarViewModel(
    searchBarExperiment: ResultListSearchBarConfig,
    featureResolver: FeatureFlags,
    private val trackingRepository: ResultListActions,
    private val updateSearchParamsWithSearchCriteriaUseCase: UpdateSearchParamsWithSearchCriteriaUseCase
) : ViewModel() {
    /**
     * Both values stay fixed for this instance's lifetime, so a later flag change is seen only by
     * a new view model.
     */
    private val isSearchBarExperimentEnabled = searchBarExperiment.isSearchBarHidden()
    private val isDynamicBackgroundEnabled = featureResolver.isFeatureEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED)

    fun getIsDynamicBackgroundOn() = isDynamicBackgroundEnabled

    fun getIsSearchBarExperimentOn() = isSearchBarExperimentEnabled

    /**
     * The radius may be null and is passed unchanged, together with the suggestion and the
     * auto-complete type, into the use case Params.
     */
    fun updateSearchCriteria(autoCompleteType: SCAutoCompleteType, autoSuggestModel: AutoSuggestModel, radius: Int?) {
        updateSearchParamsWithSearchCriteriaUseCase.execute(
            SilentCompletableObserver(),
            UpdateSearchParamsWithSearchCriteriaUseCase.Params(autoSuggestModel, autoCompleteType, radius)
        )
    }

    fun trackSearchBarOpen() {
        trackingRepository.clearFilters()
    }

    fun trackSearchBarClose() {
        trackingRepository.openFilters()
    }

    /**
     * The use case is disposed after the superclass cleanup, so no further criteria updates should
     * be sent.
     */
    override fun onCleared() {
        super.onCleared()
        updateSearchParamsWithSearchCriteriaUseCase.dispose()
    }
}
