/*
 * Drives the experience form. Job titles and typed skills are searched through answer use cases,
 * and employer places through the places repository on the io scheduler; each search fills its own
 * suggestion list. The select methods copy the picked name into the matching field, and picking a
 * title also clears chosen skills and loads that title's skills. validate checks the three
 * registered fields and, on success, writes the answers and the EXPERIENCE step before emitting
 * the navigation event.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.threading.SchedulerProvider as PostExecutionThread
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill
import com.stepstone.feature.salaryplanner.domain.places.repository.GooglePlacesRepository
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import event.SingleLiveEvent
import field.ExperienceAnswerField
import field.SkillsField
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.SingleEventLiveData
import placesmodel.Place
import survey.StoreSurveyRequest
import survey.SurveyRequestBody
import survey.SurveyStep
import toothpick.InjectConstructor

/**
 * The experience step: the job title and the employer's location, each chosen from the suggestions
 * for what the user types, and the skills (suggested for the chosen job title, or found by name). A
 * valid form is kept with the survey and moves on to the next step.
 */
@InjectConstructor
internal class SCSalaryPlannerExperienceViewModel(
    private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
    private val getSkillsAnswersUseCase: SCGetSkillsAnswersUseCase,
    private val getDynamicSkillsAnswersUseCase: SCGetDynamicSkillsAnswersUseCase,
    private val placesRepository: GooglePlacesRepository,
    private val postExecutionThread: PostExecutionThread,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val experienceValidator: SCFormValidator
) : SCLifecycleViewModel() {

    /**
     * Only the select methods fill these two fields, with the picked name; validate reads them
     * straight into the request body.
     */
    private val jobTitleField = ExperienceAnswerField()
    private val employerLocationField = ExperienceAnswerField()
    private val skillsField = SkillsField()
    /**
     * Suggestion lists for the view; each successful search replaces the whole list rather than
     * merging into it.
     */
    private val jobTitles = MutableLiveData<List<JobTitleAnswer>>()
    private val employerLocations = MutableLiveData<List<Place>>()
    private val skills = MutableLiveData<List<Skill>>()
    private val jobTitleSkills = MutableLiveData<List<Skill>>()
    private val clearSkills = SingleEventLiveData<Unit>()
    private val skillSelected = SingleEventLiveData<Skill>()
    /**
     * Carries both outcomes of validate; true is the signal to open the next step.
     */
    private val isValid = SingleLiveEvent<Boolean>()
    /**
     * Holds every places subscription so onCleared can cancel those still running; the other
     * searches are disposed through their use cases.
     */
    private val placesDisposables = CompositeDisposable()

    override fun onInitialize() {
        super.onInitialize()
        // validate works on exactly this list, so onInitialize must run before the first validate
        // call.
        experienceValidator.setValidatables(listOf(jobTitleField, employerLocationField, skillsField))
    }

    fun searchJobTitles(query: String) = getJobTitleAnswersUseCase.execute(ListObserver(jobTitles), query)

    fun searchEmployerLocations(query: String) {
        // Results are set on the scheduler from postExecutionThread. A failure sets an empty list,
        // so suggestions from an earlier query do not stay shown.
        placesDisposables.add(
            placesRepository.getPlaces(query)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ employerLocations.value = it }, { employerLocations.value = emptyList() })
        )
    }

    /**
     * A null query becomes an empty string through orEmpty, so the use case never receives null.
     */
    fun onSkillsQueryChanged(query: CharSequence?) = getSkillsAnswersUseCase.execute(ListObserver(skills), query?.toString().orEmpty())

    /** A new job title drops the skills chosen for the old one and suggests the new title's skills. */
    fun selectJobTitle(jobTitle: JobTitleAnswer) {
        jobTitleField.data.value = jobTitle.name
        // The clear event goes out before the request starts, so the old title's skills are
        // dropped even if the new request fails.
        clearSkills.value = Unit
        getDynamicSkillsAnswersUseCase.execute(object : SingleObserver<List<DynamicSkillAnswer>>() {
            override fun onSuccess(result: List<DynamicSkillAnswer>) {
                // Only id and name carry over from each dynamic answer into a Skill.
                jobTitleSkills.value = result.map { Skill(it.id, it.name) }
            }
        }, jobTitle.name)
    }

    fun selectEmployerLocation(place: Place) {
        employerLocationField.data.value = place.name
    }

    fun selectSkill(skill: Skill) {
        skillSelected.value = skill
    }

    fun observeClearSkills(owner: LifecycleOwner, action: () -> Unit) = clearSkills.observe(owner) { action() }

    fun observeSkillSelected(owner: LifecycleOwner, action: (Skill) -> Unit) = skillSelected.observe(owner) { action(it) }

    fun getJobTitles(): LiveData<List<JobTitleAnswer>> = jobTitles

    fun getEmployerLocations(): LiveData<List<Place>> = employerLocations

    fun getSkills(): LiveData<List<Skill>> = skills

    fun getJobTitleSkills(): LiveData<List<Skill>> = jobTitleSkills

    /**
     * validate takes skill names from this field's getSelectedSkills, so whatever selection it
     * holds at that moment is what gets stored.
     */
    fun getSkillsField(): SkillsField = skillsField

    fun getNavigationEvent(): LiveData<Boolean> = isValid

    /** A valid form keeps its answers and the step with the survey before the next step opens. */
    fun validate() {
        // validateAll runs first so that isValid reports on the current values of all three
        // fields.
        experienceValidator.validateAll()
        val valid = experienceValidator.isValid()
        if (valid) {
            // Skills are sent by name only; for selected Skill(1, "Java") and Skill(2, "SQL") the
            // body gets ["Java", "SQL"].
            val body = SurveyRequestBody(
                jobTitle = jobTitleField.data.value,
                employerLocation = employerLocationField.data.value,
                skills = skillsField.getSelectedSkills().map { it.name }
            )
            // Both writes start with empty completion actions and are not awaited; the navigation
            // event is set right after, whatever they end with.
            storeSurveyUseCase.executeWithAction(StoreSurveyRequest(body)) {}
            storeSurveyStepUseCase.executeWithAction(SurveyStep.EXPERIENCE) {}
        }
        isValid.setValue(valid)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending search and dynamic-skill requests so no result lands in a cleared view
        // model.
        getJobTitleAnswersUseCase.dispose()
        getSkillsAnswersUseCase.dispose()
        getDynamicSkillsAnswersUseCase.dispose()
        placesDisposables.dispose()
    }

    private class ListObserver<T>(private val target: MutableLiveData<List<T>>) : SingleObserver<List<T>>() {
        override fun onSuccess(result: List<T>) {
            target.value = result
        }
    }
}
