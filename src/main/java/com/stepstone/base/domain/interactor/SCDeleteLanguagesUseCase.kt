/*
 * Removes one language skill, identified by an Int, through the language skills repository and
 * reports completion as a Completable.
 */
package com.stepstone.base.domain.interactor

import app.api.LanguageSkillsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteLanguagesUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageSkillsRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Int?): Completable =
        params?.let {
            // A null id becomes an IllegalArgumentException error. Non-null values, zero included,
            // go to the repository unchecked.
            userLanguagesRepository.removeLanguageSkill(params)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
