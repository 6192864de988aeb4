/*
 * Reads the stored SurveyResponse through SurveyRepository. Its params type is a nullable String.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Single
import survey.SurveyResponse
import toothpick.InjectConstructor

/**
 * The survey answers kept on the device for the questionnaire (params: the signed-in user's id, or null).
 */
@InjectConstructor
class SCGetSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<SurveyResponse, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is not passed on; getStoredSurvey takes no argument, so the id passed has no effect
     * on which survey comes back.
     */
    override fun buildUseCaseSingle(params: String?): Single<SurveyResponse> = surveyRepository.getStoredSurvey()
}
