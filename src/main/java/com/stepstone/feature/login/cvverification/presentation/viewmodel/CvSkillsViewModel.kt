/*
 * Drives the skills step of the CV verification through LiveData. loadSkills first shows Loading,
 * and then each list emitted by the skills listener replaces the state with Loaded. Adding and
 * removing go straight to the local use cases, so the list shown changes only through what the
 * listener emits. Navigation leaves as one-shot events, and finishing waits for the
 * synchronisation result, success or error, before it emits.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SkillModel
import app.rx.SilentSingleObserver
import app.search2.BooleanResultSource
import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

/**
 * The skills step of the CV verification: lists the user's local skills (those read from the CV
 * among them), adds and removes them, and on finishing sends them to the server.
 */
@InjectConstructor
class CvSkillsViewModel(
    private val listenForSkillsUseCase: SCListenForSkillsUseCase,
    private val skillsAddLocalUseCase: SCSkillsAddLocalUseCase,
    private val deleteLocalSkillUseCase: SCDeleteLocalSkillUseCase,
    private val skillsSynchronisationUseCase: BooleanResultSource
) : ViewModel() {

    private val mutableSkillsState = MutableLiveData<SkillsState>()
    val skillsState: LiveData<SkillsState> = mutableSkillsState

    val navigationEvent = SingleEventLiveData<NavigationEvent>()

    fun loadSkills() {
        // Set first, so the view shows progress until the listener's first list arrives.
        mutableSkillsState.value = SkillsState.Loading
        listenForSkillsUseCase.executeWithActions(onNextAction = { mutableSkillsState.value = SkillsState.Loaded(it) })
    }

    fun addSkill(name: String) {
        // No result is observed here; the new skill reaches the view only through the listener
        // that loadSkills started.
        skillsAddLocalUseCase.execute(params = name)
    }

    fun removeSkill(skill: SkillModel) {
        // Deletion is keyed on localId, and the view learns of it through the listener, as with
        // addSkill.
        deleteLocalSkillUseCase.execute(params = skill.localId)
    }

    fun onAddSkillClicked() {
        navigationEvent.value = NavigationEvent.NAVIGATE_TO_ADD_SKILL
    }

    /** Skipping leaves the skills on the device; the next synchronisation sends them. */
    fun onFinishDialogRequested() {
        navigationEvent.value = NavigationEvent.NAVIGATE_TO_OPPORTUNITIES
    }

    /** The confirmed skills are sent before leaving; a failed sending keeps them for a later one. */
    fun onFinishRequested() {
        skillsSynchronisationUseCase.execute(object : SilentSingleObserver<Boolean>() {
            override fun onSuccess(result: Boolean) = onSynchronised()
            // An error leads to the same navigation as success, so a failed synchronisation never
            // keeps the user on this step.
            override fun onError(throwable: Throwable) = onSynchronised()
        })
    }

    private fun onSynchronised() {
        navigationEvent.value = NavigationEvent.NAVIGATE_TO_OPPORTUNITIES
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the skills listener so it no longer posts states to this view model once it is
        // cleared.
        listenForSkillsUseCase.dispose()
    }

    sealed class SkillsState {
        object Loading : SkillsState()
        class Loaded(val skills: List<SkillModel>) : SkillsState()
    }

    enum class NavigationEvent { NAVIGATE_TO_OPPORTUNITIES, NAVIGATE_TO_ADD_SKILL }
}
