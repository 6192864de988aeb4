/*
 * Saves one education entry through the education repository and reports the outcome as a
 * Completable, so success and failure both reach the caller through onComplete or onError.
 */
package com.stepstone.base.domain.interactor

import app.api.EducationRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCCreateEducationUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable =
        params?.let {
            // The repository's Completable is returned as it is, so its errors pass straight on; a
            // null model fails with IllegalArgumentException instead.
            userEducationRepository.saveEducation(params)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
