/*
 * Drives a job-title step: typed text or a picked suggestion becomes the criteria and, when a
 * feature flag allows, starts an asynchronous lookup of related skills whose result replaces the
 * selectable skill list. Around each lookup, the screen state switches to loading (Next disabled,
 * progress shown) and back to idle. One-shot values in actions tell the view what happened. The
 * user can toggle or add entries in that shared list, and on confirmation only selected, unmatched
 * skills are tracked and handed to the local add source. Construction also fires a profile check
 * whose outcome only feeds tracking.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AutoSuggestModel
import app.model.SelectableSkillModel
import app.model.SkillModel
import app.model.SkillSource
import app.rx.SilentSingleObserver
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search2.BooleanSettingSource
import app.search2.ListResultSource
import app.search2.StringSearchSource
import tracking.EventLogger
import tracking.EventTrackingRepository
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
internal class FirstVisitWhatViewModel(
    private val matchRelatedSkillsWithProfileUseCase: StringSearchSource,
    private val skillsListAddLocalUseCase: ListResultSource,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val firstVisitPageViewTrackingRepository: EventLogger,
    checkIfSkillsPresentUseCase: BooleanSettingSource,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    /**
     * Starts idle so Next is usable before any lookup has run.
     */
    private val mutableScreenState = MutableLiveData(ScreenState(nextEnabled = true, inProgress = false))
    val screenState: LiveData<ScreenState> = mutableScreenState
    /**
     * Carries SearchEvent values to the view; onClearAll posts several of them in a fixed order.
     */
    val actions = SingleEventLiveData<SearchEvent>()
    private val skillsList = MutableLiveData<List<SelectableSkillModel>>()
    val skillsListLive: LiveData<List<SelectableSkillModel>> = skillsList
    val autoSuggestState = MutableLiveData(AutoSuggestModel("", null, null))

    init {
        // SkillsCheckListener only reports the boolean to tracking; the result is not stored.
        checkIfSkillsPresentUseCase.execute(SkillsCheckListener())
    }

    private fun clearSkills() {
        // An empty list rather than null, so a later addSkill still has something to append to.
        skillsList.value = ArrayList()
    }

    private fun handleJobTitle(jobTitle: String) {
        // With the flag off no lookup runs, the skill list is left as it was and the view just
        // gets Idle.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS)) {
            loadRelatedSkills(jobTitle)
        } else {
            actions.value = SearchEvent.Idle
        }
    }

    private fun setIdleState() {
        mutableScreenState.value = ScreenState(nextEnabled = true, inProgress = false)
    }

    private fun setLoadingState() {
        mutableScreenState.value = ScreenState(nextEnabled = false, inProgress = true)
    }

    private fun addSkills(list: List<SkillModel>) {
        skillsListAddLocalUseCase.execute(params = list)
    }

    private fun updateTrackingEvents(list: List<SelectableSkillModel>) {
        // Each check fires at most once per submission however many skills match, so one manual
        // skill plus two JD_2_SKILL skills sends two tracking events.
        if (list.any { it.addedManually }) {
            firstVisitEventTrackingRepository.trackUserSkillsAdded()
        }
        if (list.any { it.skillSource == SkillSource.JD_2_SKILL }) {
            firstVisitEventTrackingRepository.trackJD2SSkillsAdded()
        }
        if (list.any { it.skillSource == SkillSource.SKILL_2_SKILL }) {
            firstVisitEventTrackingRepository.trackS2SSkillsAdded()
        }
    }

    fun addSkill(skillName: String) {
        val skill = SelectableSkillModel(
            skill = SkillModel(
                name = skillName
            ),
            addedManually = true,
            isSelected = true
        )
        // Until a lookup or clearSkills has set a value the list is null and the new skill is not
        // stored; otherwise a copy is extended and reassigned so observers get a new list.
        skillsList.value?.toMutableList()?.run {
            add(skill)
            skillsList.value = this
        }
    }

    fun loadRelatedSkills(jobTitle: String) {
        // JobTitleListener returns the screen to idle on both success and error.
        setLoadingState()
        matchRelatedSkillsWithProfileUseCase.execute(JobTitleListener(), jobTitle)
    }

    fun onAutoSuggestSelected(autoSuggestModel: AutoSuggestModel) {
        autoSuggestState.value = autoSuggestModel
        handleJobTitle(autoSuggestModel.description)
    }

    fun onWhatInputChanged(whatInput: String, whatCriteria: String) {
        // When the input equals the current criteria, it counts as a confirmation: the selection
        // is submitted and the step is finished. Any other text starts a new search.
        if (whatInput != whatCriteria) {
            // New text replaces the criteria, is echoed to the view, then drives the flag-gated
            // lookup.
            autoSuggestState.value = AutoSuggestModel(whatInput)
            actions.value = SearchEvent.ChangeCriteria(
                AutoSuggestModel(whatInput)
            )
            handleJobTitle(whatInput)
        } else {
            // Skills are submitted before Finished is posted.
            submitSelectedSkills()
            actions.value = SearchEvent.Finished
        }
    }

    fun onClearAll() {
        // Posts Cleared, then ChangeCriteria with an empty model, empties the skills, and only
        // then posts Finished.
        trackSkillsCleared()
        actions.value = SearchEvent.Cleared
        autoSuggestState.value = AutoSuggestModel()
        actions.value = SearchEvent.ChangeCriteria(
            AutoSuggestModel()
        )
        clearSkills()
        actions.value = SearchEvent.Finished
    }

    fun submitSelectedSkills() {
        // Matched skills are skipped: three selected entries with one matched yields two
        // submitted; a null or empty list tracks and adds nothing.
        val list = skillsListLive.value?.filter { it.isSelected && !it.isMatched } ?: emptyList()
        if (list.isNotEmpty()) {
            updateTrackingEvents(list)
            val list2 = list.map { it.skill }
            addSkills(list2)
        }
    }

    override fun onCleared() {
        super.onCleared()
        matchRelatedSkillsWithProfileUseCase.dispose()
    }

    private inner class SkillsCheckListener : SilentSingleObserver<Boolean>() {
        override fun onSuccess(skillsPresent: Boolean) {
            if (skillsPresent) {
                firstVisitEventTrackingRepository.trackProfileSkillsPresent()
            } else {
                firstVisitEventTrackingRepository.trackProfileSkillsNotPresent()
            }
        }
    }

    private inner class JobTitleListener : SilentSingleObserver<List<SelectableSkillModel>>() {
        override fun onSuccess(result: List<SelectableSkillModel>) {
            // Idle state is restored first, then the result replaces the list, then NoResults or
            // HasResults is posted depending on whether it is empty.
            super.onSuccess(result)

            setIdleState()
            skillsList.value = result
            if (skillsList.value.isNullOrEmpty()) {
                actions.value = SearchEvent.NoResults
            } else {
                actions.value = SearchEvent.HasResults
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // On error the previous list stays and no SearchEvent is posted.
            setIdleState()
        }
    }

    sealed class SearchEvent {
        data class ChangeCriteria(val autoSuggestModel: AutoSuggestModel) : SearchEvent()
        object HasResults : SearchEvent()
        object NoResults : SearchEvent()
        object Idle : SearchEvent()
        object Finished : SearchEvent()
        object Cleared : SearchEvent()
    }

    fun toggleSkill(selectableSkill: SelectableSkillModel) {
        val list: List<SelectableSkillModel> = skillsList.value ?: emptyList()
        // Matches by identity, so an equal but different instance toggles nothing, though the list
        // is still reassigned.
        val skill = list.find { selectableSkill === it }
        if (skill != null) {
            skill.isSelected = !skill.isSelected
        }
        // Reassigning the same instance re-notifies observers of the in-place change to
        // isSelected.
        skillsList.value = list
    }

    fun trackSkillsCleared() {
        firstVisitEventTrackingRepository.trackCriteriaCleared()
    }

    /**
     * The setters here always keep nextEnabled and inProgress opposite.
     */
    data class ScreenState(val nextEnabled: Boolean, val inProgress: Boolean)

    fun trackPageViewed() {
        firstVisitPageViewTrackingRepository.trackWhat()
    }
}
