/*
 * Backs the current-job step of a salary survey: it loads the employment-status answer list and
 * any saved survey, and holds the job-type and hours form fields that the view binds to. On
 * onCreate, two use cases run, and their observers push results into the answers LiveData and into
 * the two fields' data. The validator only knows the fields after onInitialize has registered
 * them, so validate needs that to have run first. submit reads the current field values and starts
 * storing both the survey and the step marker.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel

import androidx.lifecycle.MutableLiveData

import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase

import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerType

import event.SingleLiveEvent as LiveEvent

import com.stepstone.base.domain.service.SCFeatureResolver as FeatureResolver

import field.HoursField
import field.JobTypeField

import features.FeatureFlag

import mapper.mapAnswerItems
import mapper.mapJobType
import mapper.mapWorkingHours

import model.AnswerItem

import app.api.SettingsStore as PreferencesRepository

import survey.SurveyStep

import survey.StoreSurveyRequest
import survey.SurveyData
import survey.SurveyRequestBody
import survey.SurveyResponse

import toothpick.InjectConstructor

import com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository as SalaryPlannerPageViewTrackingRepository

@InjectConstructor
class SCSalaryPlannerCurrentJobViewModel(
    private val getEmploymentStatusAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.EmploymentStatus>,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val featureResolver: FeatureResolver,
    private val currentJobValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val salaryPlannerPageViewTrackingRepository: SalaryPlannerPageViewTrackingRepository
) : SCLifecycleViewModel() {

    /**
     * Filled only by AnswersObserver; it stays empty until the employment-status request succeeds.
     */
    private val answers = MutableLiveData<List<AnswerItem>>()
    private val jobTypeField = JobTypeField()
    /**
     * Kotlin runs property initializers in order, so jobTypeField must stay above this line: the
     * hours field is built on the job-type field's data.
     */
    private val hoursField = HoursField(
        employmentStatus = jobTypeField.data
    )
    /**
     * A one-shot event, so an observer gets each validation result once rather than again on
     * re-subscription.
     */
    private val isValid = LiveEvent<Boolean>()

    override fun onInitialize() {
        super.onInitialize()
        // Registers the two fields that validateAll and isValid later work over; validate relies
        // on this list.
        currentJobValidator.setValidatables(
            listOf(
                hoursField,
                jobTypeField
            )
        )
    }

    fun validate() {
        currentJobValidator.validateAll()
        // isValid is read only after validateAll has run over every registered field.
        isValid.setValue(
            currentJobValidator.isValid()
        )
    }

    fun showExplanationSheetOnce(action: () -> Unit) {
        val flagType = FeatureFlag.EXPLANATION_SHEET_DISPLAYED
        // The action runs only when the resolver reports the flag as off. The preference is
        // written before the action is invoked.
        if (!featureResolver.isFeatureEnabled(flagType)) {
            preferencesRepository.setFeatureFlag(flagType, true)
            action.invoke()
        }
    }

    /**
     * The body is built from whatever the fields hold at call time, so it includes values from the
     * saved survey or from user edits.
     */
    fun submit() {
        val request = SurveyRequestBody(
            jobType = jobTypeField.value,
            workingHours = hoursField.value
        ).let {
            StoreSurveyRequest(
                surveyRequestBody = it,
            )
        }
        // Both stores start independently; neither waits for the other, and failures are not
        // surfaced to the view.
        storeSurveyUseCase.executeWithAction(request) {}
        storeSurveyStepUseCase.executeWithAction(SurveyStep.CURRENT_JOB) {}
    }

    override fun onCleared() {
        super.onCleared()
        getEmploymentStatusAnswersUseCase.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        loadEmploymentStatusAnswers()
        loadSurvey()
    }

    private fun loadEmploymentStatusAnswers() {
        // The answer type is passed both as the use case's type parameter and as the call
        // argument.
        getEmploymentStatusAnswersUseCase.execute(
            AnswersObserver(),
            AnswerType.EmploymentStatus
        )
    }

    private fun loadSurvey() {
        // With no current user, the survey is requested with a null id.
        val request = userProvider.currentUser
        getSurveyUseCase.execute(
            SurveyObserver(),
            request?.id
        )
    }

    inner class AnswersObserver : SingleObserver<List<Answer>>() {
        /**
         * Maps the domain answers to UI items before publishing them, so observers only ever see
         * AnswerItem lists.
         */
        override fun onSuccess(result: List<Answer>) {
            super.onSuccess(result)
            answers.setValue(
                mapAnswerItems(
                    result
                )
            )
        }
    }

    inner class SurveyObserver : SingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)

            // Restores a saved survey into the form: each stored value is mapped and written into
            // its field's data.
            val response: SurveyData = result.surveyData
            val jobType = mapJobType(
                response.jobType
            )
            // The job type is written before the hours, and the hours field was constructed with
            // this same data.
            jobTypeField.data.setValue(
                jobType
            )

            val hours = mapWorkingHours(
                response.workingHours
            )
            hoursField.data.setValue(
                hours
            )
        }
    }

    /**
     * Returns the mutable instance, so callers can write to it as well as observe it.
     */
    fun getAnswers(): MutableLiveData<List<AnswerItem>> {
        return answers
    }

    fun getIsValid(): LiveEvent<Boolean> {
        return isValid
    }

    fun getHoursField(): HoursField {
        return hoursField
    }

    fun getJobTypeField(): JobTypeField {
        return jobTypeField
    }

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackCurrentJob()
    }

    /**
     * Writes the raw string straight into the field's data without validating it; validation
     * happens only on validate.
     */
    fun setHours(hours: String) {
        getHoursField().data.setValue(
            hours
        )
    }
}
