/*
 * Turns a StoreSurveyRequest into a repository write of its body. The threading and Rx wiring is
 * left to the CompletableUseCase base, which receives the other three constructor arguments.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Completable
import survey.StoreSurveyRequest
import toothpick.InjectConstructor

/** Keeps a step's answers with the survey on the device. */
@InjectConstructor
class SCStoreSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<StoreSurveyRequest>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * requireNotNull throws IllegalArgumentException on a null request, so callers must always
     * pass one; only surveyRequestBody reaches the repository.
     */
    override fun buildUseCaseCompletable(params: StoreSurveyRequest?): Completable =
        surveyRepository.storeSurvey(requireNotNull(params).surveyRequestBody)
}
