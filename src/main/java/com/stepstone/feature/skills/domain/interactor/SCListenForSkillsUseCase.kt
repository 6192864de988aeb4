/*
 * Streams the current list of locally stored skills that are not marked deleted, emitting again
 * whenever the repository's observable does.
 */
package com.stepstone.feature.skills.domain.interactor

import app.model.SkillModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@InjectConstructor
class SCListenForSkillsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val skillsRepository: SkillsLocalRepository
) : ObservableUseCase<List<SkillModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is unused. The observable comes straight from the repository, so its
     * completion and errors are those of observeNonDeletedSkills.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<SkillModel>> =
        skillsRepository.observeNonDeletedSkills()
}
