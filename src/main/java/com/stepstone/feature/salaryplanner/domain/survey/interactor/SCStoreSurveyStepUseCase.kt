/*
 * Stores the step the user finished through SurveyRepository as a Completable.
 * SCGetSurveyStepUseCase reads the same stored step back.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Completable
import survey.SurveyStep
import toothpick.InjectConstructor

/** Keeps the last questionnaire step the user finished, so the welcome step can offer to continue there. */
@InjectConstructor
class SCStoreSurveyStepUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SurveyStep>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * requireNotNull throws IllegalArgumentException when params is null, so the use case must be
     * run with a SurveyStep; that happens while the Completable is built, before the repository is
     * called.
     */
    override fun buildUseCaseCompletable(params: SurveyStep?): Completable = surveyRepository.storeSurveyStep(requireNotNull(params))
}
