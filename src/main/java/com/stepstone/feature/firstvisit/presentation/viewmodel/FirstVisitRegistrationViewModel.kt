/*
 * Drives the registration step of a first visit. A submitted SearchCriteria, with or without an
 * email, is saved as the first recent search, skills are synchronised and title and location work
 * preferences are created. When the save succeeds, the onboarding flag is switched off. The saved
 * search id, the email and the MAGIC_LINKS flag then pick one NavigationEvent for
 * navigationEvents, and a failed save emits Failure. Tracking and closing the login flow are
 * separate calls the view makes.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.api.LoginFlowNavigator
import app.api.SettingsStore
import model.JobTitleAndLocationParams
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search2.BooleanResultSource
import app.search2.SearchFilterSource
import tracking.EventLogger
import tracking.EventTrackingRepository
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SearchCriteria
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitRegistrationViewModel(
        private val preferencesRepository: SettingsStore,
        private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
        private val skillsSynchronisationUseCase: BooleanResultSource,
        private val createWorkPreferencesTitleAndLocationUseCase: SearchFilterSource,
        private val firstVisitPageViewTrackingRepository: EventLogger,
        private val firstVisitEventTrackingRepository: EventTrackingRepository,
        private val featureResolver: FeatureFlags,
        private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
        private val registerLoginSourceRepository: LoginFlowNavigator
) : ViewModel() {

    /**
     * The view observes this for its one-off outcome: a search result, a login screen, a magic
     * link screen or Failure.
     */
    val navigationEvents = SingleEventLiveData<NavigationEvent>()

    /**
     * All three public submit methods go through here, and only the recent-search call leads to
     * navigation. Skill sync and work preferences are started without any result being read.
     */
    private fun saveFirstSearch(searchCriteria: SearchCriteria, email: String? = null, isNewUser: Boolean = false) {
        syncSkills()
        createFirstSearchAndNavigate(searchCriteria, email, isNewUser)
        createWorkPreferences(searchCriteria)
    }

    /**
     * On success, the search id comes from the created entity (it.id), and navigation waits for it
     * because every destination carries that id.
     */
    private fun createFirstSearchAndNavigate(searchCriteria: SearchCriteria, email: String?, isNewUser: Boolean) {
        createFirstRecentSearchUseCase.executeWithActions(
                searchCriteria,
                successAction = {
                    preferencesRepository.setFeatureFlag(FeatureFlag.SHOW_ONBOARDING, false)
                    postNavigation(it.id, email, isNewUser)
                },
                errorAction = { navigationEvents.value = NavigationEvent.Failure }
        )
    }

    /**
     * Without an email, the user goes straight to the results. With an email, the magic link flag
     * decides the route. For example, an email with the flag off gives
     * GoToLoginWithPassword(searchId, email).
     */
    private fun postNavigation(searchId: Int, email: String?, isNewUser: Boolean) {
        when {
            email == null -> {
                navigationEvents.value = NavigationEvent.GoToSearchResult(searchId)
            }
            featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS) -> {
                goToMagicLink(searchId, email, isNewUser)
            }
            else -> {
                navigationEvents.value = NavigationEvent.GoToLoginWithPassword(searchId, email)
            }
        }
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

    fun submitSearchCriteria(searchCriteria: SearchCriteria) {
        saveFirstSearch(searchCriteria)
    }

    /**
     * Records that the email is unknown, then saves with no email, so the outcome can only be
     * GoToSearchResult or Failure.
     */
    fun submitSearchCriteriaTracked(searchCriteria: SearchCriteria) {
        firstVisitEventTrackingRepository.trackSmoothRegEmailUnknown()
        saveFirstSearch(searchCriteria)
    }

    /**
     * The isNewUser value from postNavigation arrives here as isUserLocked and is carried into
     * GoToMagicLink.
     */
    fun goToMagicLink(searchId: Int, email: String, isUserLocked: Boolean) {
        sendMagicLinkUseCase.executeWithActions(
                email,
                { navigationEvents.value = NavigationEvent.GoToMagicLink(searchId, email, isUserLocked) },
                {
                    // If sending the magic link fails, the user still gets a way in through the
                    // password login for the same search and email.
                    navigationEvents.value = NavigationEvent.GoToLoginWithPassword(searchId, email)
                })
    }

    fun resetLoginSource() {
        registerLoginSourceRepository.closeLoginFlow()
    }

    fun trackFirstVisitEvent() {
        firstVisitEventTrackingRepository.trackSkip()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackRegistration()
    }

    fun submitSearchWithEmail(searchCriteria: SearchCriteria, email: String, isNewUser: Boolean) {
        saveFirstSearch(searchCriteria, email, isNewUser)
    }

    /**
     * Disposes the two use cases that were started with success and error callbacks, so that the
     * ViewModel's end also ends their work.
     */
    public override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }

    /**
     * Each destination except Failure carries the id of the saved first search.
     */
    sealed class NavigationEvent {
        data class GoToSearchResult(val searchId: Int) : NavigationEvent()
        object Failure : NavigationEvent()
        data class GoToLoginWithPassword(val searchId: Int, val email: String) : NavigationEvent()
        data class GoToMagicLink(val searchId: Int, val email: String, val isUserLocked: Boolean = false) : NavigationEvent()
    }

}
