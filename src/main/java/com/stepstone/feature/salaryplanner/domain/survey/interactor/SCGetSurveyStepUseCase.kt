/*
 * Reads the stored questionnaire step through SurveyRepository as a Single. No invoke operator is
 * declared, so callers start it through the base class.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Single
import survey.SurveyStep
import toothpick.InjectConstructor

/**
 * The questionnaire step of the survey kept on the device (NONE when the user has not begun one).
 */
@InjectConstructor
class SCGetSurveyStepUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<SurveyStep, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is not used; getStoredSurveyStep takes no argument.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SurveyStep> = surveyRepository.getStoredSurveyStep()
}
