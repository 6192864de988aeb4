/*
 * Searches dynamic skill answers for a free-text query. A null query yields an error Single. An
 * empty or whitespace-only query yields an empty list without calling the repository. Any other
 * query goes to getDynamicSkills unchanged, without trimming.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetDynamicSkillsAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<List<DynamicSkillAnswer>, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<DynamicSkillAnswer>> =
        when {
            params == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
            // For example "" or "   " both emit listOf() at once, so clearing the search field
            // produces no repository request.
            params.isBlank() -> Single.just(listOf())
            else -> answersRepository.getDynamicSkills(params)
        }
}
