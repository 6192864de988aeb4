/*
 * Keeps the job titles picked on a first-visit step and derives the screen's flags from them.
 * Every change builds a new State, so the flags always follow the chips. The on... methods take
 * the user's input: picks and removals replace the state value, while taps and the limit warning
 * are posted to screenActions.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AutoSuggestModel
import livedata.SingleEventLiveData
import tracking.EventLogger

/**
 * The first-visit step that asks what job the user looks for: up to three job titles picked from
 * suggestions (shown as chips), searched for together; without a title the user may pick skills
 * instead.
 */
class FirstVisitObligatoryWhatViewModel(
    private val pageViewTrackingRepository: EventLogger
) : ViewModel() {

    data class State(val chips: List<AutoSuggestModel> = emptyList()) {
        /**
         * With MAX_WHATS at 3, two chips leave autocomplete on and a third turns it off;
         * skillsVisible and continueEnabled flip together as the list becomes empty or non-empty.
         */
        val autoCompleteEnabled: Boolean = chips.size < MAX_WHATS
        val skillsVisible: Boolean = chips.isEmpty()
        val continueEnabled: Boolean = chips.isNotEmpty()

        /**
         * The titles as one search (for example "Kotlin OR Java"); null without any.
         */
        val selectedWhat: AutoSuggestModel? =
            if (chips.isEmpty()) null else AutoSuggestModel(chips.joinToString(" OR ") { it.description })
    }

    sealed class ScreenAction {
        object Continue : ScreenAction()
        object NavigateToSkills : ScreenAction()
        object LimitReached : ScreenAction()
    }

    private val mutableState = MutableLiveData(State())
    val state: LiveData<State> = mutableState

    val screenActions = SingleEventLiveData<ScreenAction>()

    fun onScreenShown() {
        pageViewTrackingRepository.trackWhat()
    }

    /**
     * A title already picked is not added twice; past the limit the user is told so.
     */
    fun onWhatSelected(what: AutoSuggestModel) {
        val chips = currentState().chips
        when {
            // The limit check runs first. At three chips, even a title that was already picked
            // yields LimitReached instead of being ignored.
            chips.size >= MAX_WHATS -> screenActions.value = ScreenAction.LimitReached
            chips.none { it.description == what.description } -> mutableState.value = State(chips + what)
        }
    }

    fun onWhatRemoved(what: AutoSuggestModel) {
        // Matching by description removes every chip with that text. Picks are deduplicated the
        // same way, so that is at most one chip.
        mutableState.value = State(currentState().chips.filterNot { it.description == what.description })
    }

    fun onSkillsClicked() {
        screenActions.value = ScreenAction.NavigateToSkills
    }

    fun onContinueClicked() {
        screenActions.value = ScreenAction.Continue
    }

    private fun currentState() = mutableState.value ?: State()

    private companion object {
        const val MAX_WHATS = 3
    }
}
