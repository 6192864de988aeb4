/*
 * Runs the welcome screen. loadData shows delayed progress and asks for the stored survey step.
 * Its observer hides progress and, for any step but NONE, publishes the step and flags an existing
 * survey. Cancelling that survey clears the flag and deletes it, while the start button raises
 * skipToCurrentJob until onSkipHandled resets it.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase
import survey.SurveyStep
import toothpick.InjectConstructor

/**
 * The welcome step: looks for a survey the user began on this device (offered to continue at its
 * step, or dropped), and starts the questionnaire.
 */
@InjectConstructor
class SCSalaryPlannerWelcomeViewModel(
    private val getSurveyStepUseCase: SCGetSurveyStepUseCase,
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val pageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    sealed class ProgressState {
        object DelayedProgress : ProgressState()
        object StepProgress : ProgressState()
        object Hidden : ProgressState()
    }

    val progressState = MutableLiveData<ProgressState>()
    val skipToCurrentJob = MutableLiveData<Boolean>()
    val existingSurvey = MutableLiveData<Boolean>()
    /**
     * Set only when a stored step other than NONE is found.
     */
    val surveyStep = MutableLiveData<SurveyStep>()

    override fun onInitialize() {
        // Only the page view is tracked here; the step lookup waits for loadData.
        pageViewTrackingRepository.trackWelcome()
    }

    fun loadData() {
        progressState.value = ProgressState.DelayedProgress
        getSurveyStepUseCase.execute(SurveyStepObserver(), Unit)
    }

    /** The start button: the questionnaire opens at its first step. */
    fun onStartClicked() {
        skipToCurrentJob.value = true
    }

    fun onSkipHandled() {
        // Resetting to false keeps the view from acting on the same start again when it observes
        // the value anew.
        skipToCurrentJob.value = false
    }

    fun onExistingSurveyCancelled() {
        existingSurvey.value = false
        deleteStoredSurveyUseCase()
    }

    override fun onCleared() {
        getSurveyStepUseCase.dispose()
        super.onCleared()
    }

    inner class SurveyStepObserver : SingleObserver<SurveyStep>() {

        override fun onSuccess(result: SurveyStep) {
            progressState.value = ProgressState.Hidden
            // NONE means nothing was stored: progress is hidden and existingSurvey and surveyStep
            // stay unset.
            if (result != SurveyStep.NONE) {
                surveyStep.value = result
                existingSurvey.value = true
            }
        }

        override fun handleError(throwable: Throwable) {
            super.handleError(throwable)
            // A failed lookup only hides progress, leaving existingSurvey and surveyStep unset.
            progressState.value = ProgressState.Hidden
        }
    }
}
