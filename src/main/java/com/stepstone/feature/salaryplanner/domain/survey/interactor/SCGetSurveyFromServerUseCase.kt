/*
 * Fetches a SurveyResult from the server through SurveyRepository. The user id is the String
 * params, and invoke takes an observer together with that id.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import app.observer.UseCaseObserver
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Single
import survey.SurveyResult
import toothpick.InjectConstructor

/**
 * Asks the server for the survey of the given user id (null when nobody is signed in).
 */
@InjectConstructor
class SCGetSurveyFromServerUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<SurveyResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The nullable params is passed on unchanged, so a null id reaches getSurveyFromServer as
     * null.
     */
    override fun buildUseCaseSingle(params: String?): Single<SurveyResult> = surveyRepository.getSurveyFromServer(params)

    /**
     * Lets callers pass the observer and a possibly null user id in one call to execute.
     */
    operator fun invoke(observer: UseCaseObserver<SurveyResult>, userId: String?) = execute(observer, userId)
}
