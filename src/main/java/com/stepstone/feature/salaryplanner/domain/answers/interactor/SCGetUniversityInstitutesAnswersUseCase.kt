/*
 * Looks up university and institute answers from a two-field query object. A null query produces
 * an error Single.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor

import app.threading.SchedulerProvider as PostExecutionThread
import app.threading.BackgroundExecutor as ThreadExecutor
import app.usecase.SingleUseCase as UseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstitutesQuery
import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetUniversityInstitutesAnswersUseCase(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : UseCase<List<UniversityInstituteAnswer>, UniversityInstitutesQuery?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Both university and institute are read from the same query and passed together to
     * getUniversities. No checks are made on either field here, so blank values are forwarded as
     * they are.
     */
    override fun buildUseCaseSingle(params: UniversityInstitutesQuery?): Single<List<UniversityInstituteAnswer>> =
        params?.let { answersRepository.getUniversities(it.university, it.institute) }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))

}
