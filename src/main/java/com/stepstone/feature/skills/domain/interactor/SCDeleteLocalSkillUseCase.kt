/*
 * Deletes one locally stored skill, identified by a Long id, and emits the Int that the
 * repository's delete returns.
 */
package com.stepstone.feature.skills.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@InjectConstructor
class SCDeleteLocalSkillUseCase(
	threadExecutor: BackgroundExecutor,
	postExecutionThread: SchedulerProvider,
	rxFactory: SCRxFactory,
	private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Int, Long>(threadExecutor, postExecutionThread, rxFactory) {

	/**
	 * A null id is turned into an IllegalArgumentException inside the Single rather than thrown.
	 * The caller sees it as an ordinary error signal, and the repository is never called.
	 */
	override fun buildUseCaseSingle(params: Long?): Single<Int> {
		return params?.let { skillsLocalRepository.deleteSkill(it) }
			?: Single.error(IllegalArgumentException("Skills local delete params shouldn't be null"))
	}
}
