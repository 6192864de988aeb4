/*
 * Loads the full language list from the language-skills repository and returns its Single
 * unchanged. The Unit parameter is never read, so null is accepted.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.api.LanguageSkillsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

/**
 * Uses the same repository type as the autosuggestion use case, but calls getLanguageList instead
 * of searchLanguages.
 */
@InjectConstructor
class SCGetLanguagesUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userLanguagesRepository: LanguageSkillsRepository
) : SingleUseCase<List<SCLanguageItemModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<SCLanguageItemModel>> =
            userLanguagesRepository.getLanguageList()
}
