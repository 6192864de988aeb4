/*
 * Searches skill answers for a query. A null query becomes an error Single. Any non-null string,
 * even an empty or blank one, is forwarded to getSkills, because this use case has no blank-query
 * shortcut.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetSkillsAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<List<SkillAnswer>, String?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A query of "" still reaches answersRepository.getSkills(""). Whatever that returns is
     * emitted as is.
     */
    override fun buildUseCaseSingle(params: String?): Single<List<SkillAnswer>> =
        params?.let { answersRepository.getSkills((it)) }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))

}
