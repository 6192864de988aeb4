/*
 * Exposes the user's education by returning the repository's observeEducation Single unchanged.
 * The Unit parameter is never read, so null and Unit behave the same.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.api.EducationRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCGetEducationUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userEducationRepository: EducationRepository
) : SingleUseCase<SCEducationModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Nothing is mapped or wrapped here, so emissions and errors come straight from the
     * repository.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SCEducationModel> =
            userEducationRepository.observeEducation()
}
