/*
 * Deletes one work experience entry, identified by an Int, through the work experience repository
 * and reports completion as a Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.WorkExperienceRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteWorkExperienceUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Int?): Completable =
        params?.let {
            // A null id never reaches deleteWorkExperience and becomes an IllegalArgumentException
            // error. Any non-null Int is forwarded without a range check.
            userWorkExperienceRepository.deleteWorkExperience(params)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
