/*
 * Saves a single skill, given as a String, to the local store and emits the Long the repository
 * returns for it.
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
class SCSkillsAddLocalUseCase(
	threadExecutor: BackgroundExecutor,
	postExecutionThread: SchedulerProvider,
	rxFactory: SCRxFactory,
	private val skillsLocalRepository: SkillsLocalRepository
) : SingleUseCase<Long, String>(threadExecutor, postExecutionThread, rxFactory) {

	/**
	 * A null parameter never reaches the repository; it becomes an error Single carrying
	 * IllegalArgumentException.
	 */
	override fun buildUseCaseSingle(params: String?) = params?.let {
			skillsLocalRepository.addSkill(it)
		} ?: nullParamsError()

	/**
	 * Generic so that the error's type is inferred from the branch it replaces, here Single<Long>.
	 */
	private fun <T> nullParamsError() =
		Single.error<T>(IllegalArgumentException("Skills add params shouldn't be null"))
}
