/*
 * Searches job title answers for a free-text query. A null query yields an error Single and a
 * blank query yields an empty list. Neither case touches the repository. Any other query is passed
 * to getJobTitles unchanged, surrounding spaces included.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetJobTitleAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<List<JobTitleAnswer>, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<JobTitleAnswer>> =
        when {
            params == null -> Single.error(IllegalArgumentException("Expected a non-null query parameter"))
            params.isBlank() -> Single.just(listOf())
            else -> answersRepository.getJobTitles(params)
        }
}
