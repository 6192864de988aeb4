/*
 * Takes a single education item and returns the Completable from the education repository's
 * deleteEducation for it. A null item yields an IllegalArgumentException error instead of reaching
 * the repository.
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
class SCUpdateEducationUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable {
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))
        // The item is passed on as given, with no check beyond null, and the repository's
        // Completable is returned without added operators.
        return userEducationRepository.deleteEducation(params)
    }
}
