/*
 * Drives a first-visit screen where the user either picks one job-type category or builds a short
 * list of skills, and publishes the result as one-off navigation events. The skill list held here
 * is the single source for the screen state: each change rebuilds a ScreenState whose enable flags
 * are derived from the list size. The state switches between a categories view (no skills) and a
 * skills view (at least one skill). initJobTypes fills the categories once, from the configured
 * language. Continue joins the chosen skills into one query, saves them and emits it, while a
 * category pick emits the category name directly.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.jobtype.JobType
import livedata.SingleEventLiveData
import app.model.AutoSuggestModel
import app.model.SelectableSkillModel
import app.model.SkillModel
import app.rx.SilentSingleObserver
import app.api.SettingsStore
import toothpick.InjectConstructor
import tracking.EventLogger
import tracking.EventTrackingRepository
import app.search2.BooleanSettingSource
import app.search2.ListResultSource
import java.util.Locale

@InjectConstructor
class FirstVisitSkillsViewModel(
    private val preferencesRepository: SettingsStore,
    private val skillsListAddLocalUseCase: ListResultSource,
    checkIfSkillsPresentUseCase: BooleanSettingSource,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val firstVisitPageViewTrackingRepository: EventLogger,
) : ViewModel() {

    private val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = mutableScreenState

    val events = SingleEventLiveData<Event>()

    /**
     * Selected skills in the order they were added; addSkillIfAbsent appends to it in place, but
     * onSkillToggled replaces it with a new filtered list.
     */
    private var skills = mutableListOf<SelectableSkillModel>()

    /**
     * Base category list; initJobTypes inserts into this same list, so its order and content
     * depend on that call.
     */
    private val jobTypes = arrayListOf(
        JobType.MINI_JOB,
        JobType.GRADUATE,
        JobType.TRAINNE,
        JobType.MARKETING
    )

    init {
        // The check's result only feeds tracking and never changes the screen state.
        checkIfSkillsPresentUseCase.execute(SkillsPresentObserver())
    }

    private fun addSkillIfAbsent(skillName: String) {
        val currentSkills = skills

        // Skills are matched by name, so picking "Java" twice keeps one entry, and an empty name
        // is ignored.
        if (skillName.isNotEmpty() && currentSkills.none { it.skill.name == skillName }) {
            currentSkills.add(SelectableSkillModel(skill = SkillModel(name = skillName), isSelected = true))

            // Passing only skills leaves categories empty, hiding the category view while any
            // skill is present.
            mutableScreenState.value = ScreenState(skills = currentSkills)
        }
    }

    private fun saveSkills() {
        // Only the plain SkillModel of each entry is saved, without its selection flag.
        val currentSkills = skills.map { it.skill }
        skillsListAddLocalUseCase.executeCompletable(params = currentSkills)
    }

    private fun trackCategorySelected(categoryName: String) {
        firstVisitEventTrackingRepository.trackCategorySelected(categoryName)
    }

    private fun trackContinueClicked() {
        firstVisitEventTrackingRepository.trackSkillsAdded()
    }

    fun onAutoSuggestSelected(selectedSkill: AutoSuggestModel) {
        addSkillIfAbsent(selectedSkill.description)
    }

    fun onContinueClicked() {
        // Skills "Java" and "Kotlin" become the single query "Java OR Kotlin".
        val result = AutoSuggestModel(skills.toMutableList().joinToString(" OR ") { it.skill.name })
        saveSkills()

        trackContinueClicked()
        events.value = Event.AutoSuggestSelected(result)
    }

    fun initJobTypes() {
        // Runs only while no state exists yet, so a repeated call cannot append the same job types
        // twice.
        if (mutableScreenState.value == null) {
            // The offered job types depend on the configured language
            if (preferencesRepository.getLanguage() == Locale.GERMANY.language) {
                jobTypes.add(JobType.QUEREINSTEIGER)
            }

            if (preferencesRepository.getLanguage() != Locale.ENGLISH.language) {
                // Inserted at index 1, right after MINI_JOB; for German this gives MINI_JOB,
                // TEMPORARY_JOB, GRADUATE, TRAINNE, MARKETING, QUEREINSTEIGER.
                jobTypes.add(1, JobType.TEMPORARY_JOB)
            }

            mutableScreenState.value = ScreenState(categories = jobTypes)
        }
    }

    fun onCategorySelected(selectableCategory: String) {
        val result = AutoSuggestModel(selectableCategory)

        trackCategorySelected(selectableCategory)

        events.value = Event.AutoSuggestSelected(result)
    }

    fun onSkillToggled(selectableSkill: SelectableSkillModel) {
        // Compares by identity, so only the exact instance the screen received is flipped.
        skills.find { it === selectableSkill }?.let { it.isSelected = !it.isSelected }

        // Deselected skills are dropped, so toggling a skill removes it from the list.
        skills = skills.filter { it.isSelected }.toMutableList()

        // Once the last skill is removed, the screen falls back to the category view.
        mutableScreenState.value = if (skills.isEmpty())
            ScreenState(categories = jobTypes) else ScreenState(skills = skills)
    }

    fun onPageShown() {
        firstVisitPageViewTrackingRepository.trackSkillsAndCategories()
    }

    private inner class SkillsPresentObserver : SilentSingleObserver<Boolean>() {

        override fun onSuccess(skillsPresent: Boolean) {
            if (skillsPresent) {
                firstVisitEventTrackingRepository.trackProfileSkillsPresent()
            } else {
                firstVisitEventTrackingRepository.trackProfileSkillsNotPresent()
            }
        }
    }

    /**
     * Flags default from the skills list: with 0 skills, autosuggest and categories are enabled
     * and continue is disabled; with 3 skills, autosuggest and categories are disabled and
     * continue is enabled.
     */
    data class ScreenState(
        val skills: List<SelectableSkillModel> = emptyList(),
        val categories: List<JobType> = emptyList(),
        val autoSuggestEnabled: Boolean = skills.size < 3,
        val categoriesSelectionEnabled: Boolean = skills.isEmpty(),
        val continuationEnabled: Boolean = skills.size >= 1
    )

    sealed class Event {
        class AutoSuggestSelected(val autoSuggestModel: AutoSuggestModel) : Event()
    }

    companion object
}
