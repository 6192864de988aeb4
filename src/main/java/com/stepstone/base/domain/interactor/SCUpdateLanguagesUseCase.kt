/*
 * Takes a single language item and returns the Completable from the language skills repository's
 * saveLanguageSkill for it. A null item yields an IllegalArgumentException error instead.
 */
package com.stepstone.base.domain.interactor

import app.api.LanguageSkillsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateLanguagesUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageSkillsRepository
) : CompletableUseCase<SCLanguageItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCLanguageItemModel?): Completable {
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))
        // The item is passed on as given, with no validation beyond the null check, and errors
        // from the repository's Completable reach the subscriber as they are.
        return userLanguagesRepository.saveLanguageSkill(params)
    }
}
