/*
 * Adds one work-experience entry through the repository and exposes the result as a Completable. A
 * non-null model goes straight to addWorkExperience.
 */
package com.stepstone.base.domain.interactor

import app.api.WorkExperienceRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateWorkExperienceUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model yields an IllegalArgumentException error Completable instead of throwing while
     * the stream is built.
     */
    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable =
        params?.let { userWorkExperienceRepository.addWorkExperience(it) }
            ?: Completable.error(IllegalArgumentException("params must be provided"))
}
