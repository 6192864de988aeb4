/*
 * Writes a list of skills to the local store in one call and reports completion, rejecting missing
 * input.
 */
package com.stepstone.feature.skills.domain.interactor

import app.model.SkillModel
import app.search2.ListResultSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@InjectConstructor
class SCSkillsListAddLocalUseCase(
	threadExecutor: BackgroundExecutor,
	postExecutionThread: SchedulerProvider,
	rxFactory: SCRxFactory,
	private val skillsLocalRepository: SkillsLocalRepository
) : CompletableUseCase<List<SkillModel>>(threadExecutor, postExecutionThread, rxFactory), ListResultSource {

	/**
	 * Both null and empty lists fail with IllegalArgumentException before the repository is
	 * touched. The contract of isNullOrEmpty lets the compiler treat params as non-null in the
	 * else branch, so it can be passed straight to saveSkills.
	 */
	override fun buildUseCaseCompletable(params: List<SkillModel>?) = when {
		params.isNullOrEmpty() ->  Completable.error(IllegalArgumentException("Skills list to save in DB shouldn't be empty"))

		else -> skillsLocalRepository.saveSkills(params)
	}
}
