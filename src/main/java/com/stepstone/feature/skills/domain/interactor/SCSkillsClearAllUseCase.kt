/*
 * Removes every skill from the local store and reports only completion or failure; the class also
 * serves as a unit command source.
 */
package com.stepstone.feature.skills.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import app.search2.UnitCommandSource
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@InjectConstructor
class SCSkillsClearAllUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillsLocalRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory), UnitCommandSource {

    /**
     * clearAll returns a value-bearing source. ignoreElement discards that value so callers get a
     * Completable, while errors still pass through.
     */
    override fun buildUseCaseCompletable(params: Unit?) = skillsLocalRepository.clearAll().ignoreElement()

}
