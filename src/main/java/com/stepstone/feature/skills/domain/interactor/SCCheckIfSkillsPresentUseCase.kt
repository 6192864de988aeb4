/*
 * Answers whether the local skills store holds at least one skill, exposed both as a single-value
 * use case and as a boolean setting source.
 */
package com.stepstone.feature.skills.domain.interactor

import app.search2.BooleanSettingSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@InjectConstructor
class SCCheckIfSkillsPresentUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory), BooleanSettingSource {

    /**
     * The Unit parameter is ignored. The full local list is loaded and reduced to a flag, so an
     * empty store yields false and any load error passes through unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return skillsLocalRepository.getAll().map { it.isNotEmpty() }

    }
}
