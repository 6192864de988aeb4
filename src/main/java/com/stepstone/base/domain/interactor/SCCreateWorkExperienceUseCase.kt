/*
 * Submits one work experience entry to the work experience repository and reports the outcome as a
 * Completable. The base class receives the executors and the Rx factory, while this class only
 * picks the repository call and turns a missing model into an IllegalArgumentException error.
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

/**
 * Toothpick supplies all four constructor arguments.
 */
@InjectConstructor
class SCCreateWorkExperienceUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: WorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The repository's updateWorkExperience sends the create request; a null model fails through
     * the Completable's error path.
     */
    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable =
        params?.let {
            userWorkExperienceRepository.updateWorkExperience(params)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
