/*
 * Shared across the first-visit steps, this ViewModel decides whether to show the summary or start
 * the first search right away. Starting the search saves the criteria as the first recent search,
 * synchronises skills and creates title and location work preferences. Results reach the view
 * through postValue on navigationEvents (search result or Failure) and summaryEvents (Proceed).
 * Whether a job alert will be created depends on a feature flag combined with the login state.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import model.JobTitleAndLocationParams
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search2.BooleanResultSource
import app.search2.SearchFilterSource
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitSharedViewModel(
    private val preferencesRepository: SettingsStore,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: BooleanResultSource,
    private val createWorkPreferencesTitleAndLocationUseCase: SearchFilterSource,
    private val sessionUtils: SCSessionUtil,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val summaryEvents = SingleEventLiveData<SummaryEvent>()
    private var searchId: Int? = null

    /**
     * A successful save switches off onboarding before emitting the new search's id, and a failed
     * save emits Failure.
     */
    private fun searchAndNavigate(searchCriteria: SearchCriteria) {
        createFirstRecentSearchUseCase.executeWithActions(searchCriteria,
                successAction = {
                    preferencesRepository.setFeatureFlag(FeatureFlag.SHOW_ONBOARDING, false)
                    navigationEvents.postValue(NavigationEvent.GoToSearchResult(it.id))
                },
                errorAction = { navigationEvents.postValue(NavigationEvent.Failure) })
    }

    private fun syncSkills() {
        skillsSynchronisationUseCase.execute()
    }

    private fun createWorkPreferences(searchCriteria: SearchCriteria) {
        createWorkPreferencesTitleAndLocationUseCase.execute(
            params = JobTitleAndLocationParams(
                searchCriteria.what.description,
                searchCriteria.what.type,
                searchCriteria.where
            )
        )
    }

    fun proceedToSummary(searchCriteria: SearchCriteria, nextSummaryScreen: FirstVisitStep) {
        // The summary is skipped only when the criteria are complete, the next step is followed by
        // a job alert and no alert will be created. For example, a logged-out user with complete
        // criteria gets the search started at once, while incomplete criteria always give Proceed.
        if (searchCriteria.isComplete && nextSummaryScreen.isFollowedByJobAlert() && !shouldCreateJobAlert()) {
            startFirstSearch(searchCriteria)
        } else {
            summaryEvents.postValue(SummaryEvent.Proceed)
        }
    }

    /**
     * The same steps as the registration flow's save, usable directly by the view or through
     * proceedToSummary.
     */
    fun startFirstSearch(searchCriteria: SearchCriteria) {
        syncSkills()
        searchAndNavigate(searchCriteria)
        createWorkPreferences(searchCriteria)
    }

    fun setSearchId(searchId: Int?) {
        this.searchId = searchId
    }

    fun shouldCreateJobAlert(): Boolean {
        // Both conditions are required: with the flag on but the user logged out, this returns
        // false.
        return featureResolver.isFeatureEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION) && sessionUtils.isLoggedIn()
    }

    /**
     * Only the recent-search use case is disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
    }

    sealed class NavigationEvent {
        data class GoToSearchResult(val searchId: Int) : NavigationEvent()
        object Failure : NavigationEvent()
    }

    sealed class SummaryEvent {
        object Proceed : SummaryEvent()
    }
}
