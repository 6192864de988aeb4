/*
 * Adds one language skill through the language skills repository and reports completion as a
 * Completable, so the base class always receives a Completable, whether or not params is null.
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

/**
 * Toothpick builds this class through its constructor, supplying the repository and the threading
 * dependencies.
 */
@InjectConstructor
class SCCreateLanguagesUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageSkillsRepository
) : CompletableUseCase<SCLanguageItemModel>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * A missing model becomes an error Completable rather than an exception thrown to the caller.
     */
    override fun buildUseCaseCompletable(params: SCLanguageItemModel?): Completable =
        params?.let {
            // Inside let params is smart-cast to non-null, so createLanguageSkill never receives
            // null.
            userLanguagesRepository.createLanguageSkill(params)
        } ?: Completable.error(IllegalArgumentException("params must be provided"))
}
