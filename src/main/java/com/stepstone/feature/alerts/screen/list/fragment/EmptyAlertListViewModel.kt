/*
 * Holds the state of the empty alert-list screen in two forms: text and visibility MutableLiveData
 * read by the layout's bindings, and a UiState stream observed by the fragment.
 * loadTopRecentSearch runs a use case and passes its result to updateState. On success,
 * updateState fills in the recent search's text, shows the suggestion and emits
 * AvailableRecentSearch with the criteria id. On failure it restores the empty-state text, hides
 * the suggestion and emits Empty. checkGooglePlayServices forwards the check's outcome to caller
 * callbacks, and onCleared disposes both use cases.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import app.resource.ids.StringResourceIds
import result.ApiResult
import toothpick.InjectConstructor

@InjectConstructor
class EmptyAlertListViewModel(
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val getTopRecentSearchWithWhatOrWhereUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
    private val resourcesRepository: SCResourcesRepository
) : ViewModel() {

    /**
     * AvailableRecentSearch carries only the id the fragment needs to navigate; the text shown for
     * it lives in the separate LiveData fields below.
     */
    sealed class UiState {
        data class AvailableRecentSearch(val criteriaId: Int) : UiState()
        object Empty : UiState()
    }

    /**
     * Starts as Empty, so a new observer receives a value at once.
     */
    private val uiState = MutableLiveData<UiState>(UiState.Empty)
    /**
     * The lazy only wraps the existing uiState, so every call to observeState returns the same
     * instance; that lets removeObserver find the observer added earlier.
     */
    private val uiStateLazy = lazy { uiState }

    /**
     * These initial values equal the empty state, so the layout shows the defaults until a recent
     * search loads.
     */
    val details: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(emptyStateDetailsId))
    val jobs: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(searchAllJobsId))
    val locations: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(searchAllLocationsId))
    /**
     * Holds View visibility constants, which the layout can bind to directly.
     */
    val suggestionVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    private fun showEmptyState() {
        details.postValue(resourcesRepository.getString(StringResourceIds.alerts_list_empty_state_details))
        suggestionVisibility.postValue(View.GONE)
    }

    private fun showRecentSearchState(searchCriteria: SearchCriteria) {
        details.postValue(resourcesRepository.getString(StringResourceIds.recommended_alert_copy_emptystate))
        // An empty what description falls back to the all-jobs string, while "Engineer" is shown
        // as is; locations uses where in the same way.
        jobs.postValue(valueOrDefault(searchValue = searchCriteria.what.description, defaultValue = searchAllJobsId))
        locations.postValue(valueOrDefault(searchValue = searchCriteria.where, defaultValue = searchAllLocationsId))
        suggestionVisibility.postValue(View.VISIBLE)
    }

    private fun updateState(apiResult: ApiResult<Pair<Int, SearchCriteria>>) {
        when (apiResult.isSuccess) {
            true -> {
                // pair.first is the criteria id handed to the fragment for navigation, and
                // pair.second is the criteria whose values are displayed.
                val pair = apiResult.data
                showRecentSearchState(pair.second)
                // Setting value must happen on the main thread, so the success action has to run
                // there. The posted text fields above are applied on a later main-thread pass,
                // after this state change.
                uiState.value = UiState.AvailableRecentSearch(pair.first)
            }
            false -> {
                showEmptyState()
                uiState.value = UiState.Empty
            }
        }
    }

    private fun valueOrDefault(searchValue: String, defaultValue: Int): String {
        return when {
            // Only an exactly empty string triggers the default; whitespace such as " " is
            // returned unchanged.
            searchValue.isEmpty() -> resourcesRepository.getString(defaultValue)
            else -> searchValue
        }
    }

    fun loadTopRecentSearch() {
        // Only a success action is passed. The failure branch of updateState runs when that action
        // receives a result whose isSuccess is false.
        getTopRecentSearchWithWhatOrWhereUseCase.executeWithSuccessAction { updateState(it) }
    }

    fun observeState(): LiveData<UiState> = uiStateLazy.value

    fun checkGooglePlayServices(onSuccess: () -> Unit, onGoogleApiError: () -> Unit) {
        checkIfGooglePlayServicesIsAvailableUseCase.executeWithActions(
            successAction = { onSuccess() },
            errorAction = { onGoogleApiError() }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ties the use cases' work to this view model's lifetime, so their callbacks
        // stop once the screen's model is cleared.
        checkIfGooglePlayServicesIsAvailableUseCase.dispose()
        getTopRecentSearchWithWhatOrWhereUseCase.dispose()
    }

    companion object {
        private val emptyStateDetailsId = StringResourceIds.alerts_list_empty_state_details
        private val searchAllLocationsId = StringResourceIds.search_all_locations
        private val searchAllJobsId = StringResourceIds.search_all_jobs
    }
}
