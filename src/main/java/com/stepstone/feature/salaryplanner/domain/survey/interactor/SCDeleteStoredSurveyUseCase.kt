/*
 * Wraps SurveyRepository.deleteStoredSurvey as a CompletableUseCase with Unit params, and invoke
 * is the no-argument way to start it.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Deletes the survey kept on the device.
 */
@InjectConstructor
class SCDeleteStoredSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored; the Completable comes directly from the repository.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = surveyRepository.deleteStoredSurvey()

    /**
     * Passes Unit and an empty action, so nothing extra runs when the deletion completes.
     */
    operator fun invoke() = executeWithAction(Unit) {}
}
