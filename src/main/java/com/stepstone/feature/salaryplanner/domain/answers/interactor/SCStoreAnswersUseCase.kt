package com.stepstone.feature.salaryplanner.domain.answers.interactor

import com.stepstone.base.domain.executor.PostExecutionThread
import com.stepstone.base.domain.executor.ThreadExecutor
import com.stepstone.base.domain.interactor.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Persists the current answers through the repository.
 */
@InjectConstructor
internal class SCStoreAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The String parameter is ignored, so callers may pass anything, including null.
     */
    override fun buildUseCaseCompletable(params: String?): Completable = answersRepository.storeAnswers()

}
