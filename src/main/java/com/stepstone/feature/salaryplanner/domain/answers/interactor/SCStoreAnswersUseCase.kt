/*
 * Completable use case that delegates to AnswersRepository.refreshAnswers(). It finishes or fails
 * exactly as that Completable does.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Fetches the current answers and stores them through the repository.
 */
@InjectConstructor
internal class SCStoreAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The String parameter is never read, so any value, null included, leads to the same refresh.
     */
    override fun buildUseCaseCompletable(params: String?): Completable = answersRepository.refreshAnswers()

}
