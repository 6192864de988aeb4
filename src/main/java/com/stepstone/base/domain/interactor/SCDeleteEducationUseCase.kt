/*
 * Removes one education entry, identified by an Int, through the education repository and reports
 * completion as a Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.EducationRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteEducationUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Int?): Completable =
        params?.let {
                // A null id never reaches removeEducation and fails with IllegalArgumentException.
                // Any other Int, including zero or a negative value, is passed on without a check
                // here.
                userEducationRepository.removeEducation(params)
            } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
