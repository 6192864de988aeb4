/*
 * Public generic use case that returns only the answers of one AnswerType. It loads the complete
 * Answers from the repository and then narrows the result with the getByType extension. The type
 * to select is supplied as the params argument.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.domain.answers.model.Answers
import com.stepstone.feature.salaryplanner.domain.answers.model.getByType
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetAnswersByTypeUseCase<T : AnswerType>(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<List<Answer>, T?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Every call goes back to answersRepository.getAnswers(). Filtering happens inside map, after
     * that Single emits.
     */
    private fun fetchAnswersByType(type: T): Single<List<Answer>> =
        answersRepository.getAnswers()
            .map { answers -> filterAnswersByType(type, answers) }

    private fun filterAnswersByType(type: AnswerType, answers: Answers): List<Answer> =
        answers.getByType(type)

    /**
     * A null type throws IllegalArgumentException while the Single is being built, not as
     * Single.error. The failure therefore reaches the caller of buildUseCaseSingle, unlike the
     * other answer use cases, which report null through the subscriber.
     */
    override fun buildUseCaseSingle(params: T?): Single<List<Answer>> =
        params?.let { fetchAnswersByType(it) }
            ?: throw IllegalArgumentException("No AnswerType provided!")

}
