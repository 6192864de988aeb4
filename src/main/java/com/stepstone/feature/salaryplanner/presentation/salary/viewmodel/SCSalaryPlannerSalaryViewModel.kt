/*
 * Runs the salary form. onInitialize registers the two fields with the validator and loads any
 * stored survey for the current user, and its observer fills the fields with saved values.
 * validate checks both fields and, when they pass, writes the salary values and the SALARY step
 * through the store use cases before the navigation event fires.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.viewmodel

import androidx.lifecycle.LiveData
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase
import event.SingleLiveEvent
import field.SalaryField
import field.SalaryVariablesField
import survey.StoreSurveyRequest
import survey.SurveyRequestBody
import survey.SurveyResponse
import survey.SurveyStep
import toothpick.InjectConstructor

/**
 * The salary step: the yearly salary and variable pay; a valid form is kept with the survey and
 * moves on to the experience step.
 */
@InjectConstructor
class SCSalaryPlannerSalaryViewModel(
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val salaryValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val pageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    private val salaryField = SalaryField()
    private val salaryVariablesField = SalaryVariablesField()
    /**
     * Carries both results of validate; only true means the experience step may open.
     */
    private val navigateToExperience = SingleLiveEvent<Boolean>()

    override fun onInitialize() {
        super.onInitialize()
        salaryValidator.setValidatables(listOf(salaryField, salaryVariablesField))
        // With no current user the id passed is null.
        getSurveyUseCase.execute(SurveyObserver(), userProvider.currentUser?.id)
    }

    fun salaryField(): SalaryField = salaryField

    fun salaryVariablesField(): SalaryVariablesField = salaryVariablesField

    fun navigateToExperienceEvent(): LiveData<Boolean> = navigateToExperience

    fun onScreenShown() = pageViewTrackingRepository.trackSalary()

    /** A valid form keeps its answers and the step with the survey before the experience step opens. */
    fun validate() {
        salaryValidator.validateAll()
        val valid = salaryValidator.isValid()
        if (valid) {
            // Only salary and salaryVariables are set in this body.
            val body = SurveyRequestBody(salary = salaryField.value, salaryVariables = salaryVariablesField.value)
            // Both writes start with empty completion actions and the event below is set without
            // waiting for them.
            storeSurveyUseCase.executeWithAction(StoreSurveyRequest(body)) {}
            storeSurveyStepUseCase.executeWithAction(SurveyStep.SALARY) {}
        }
        navigateToExperience.setValue(valid)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a survey load still running so its observer cannot fill fields of a cleared view
        // model.
        getSurveyUseCase.dispose()
    }

    /** Answers kept from an earlier visit fill the fields. */
    inner class SurveyObserver : SingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // Only non-null saved values overwrite a field, through its text LiveData as the
            // value's toString; a missing value leaves the field as it is.
            result.surveyData.salary?.let { salaryField.salaryText().setValue(it.toString()) }
            result.surveyData.salaryVariables?.let { salaryVariablesField.salaryVariablesText().setValue(it.toString()) }
        }
    }
}
