/*
 * Searches language autosuggestions for the given suggestion model through the language-skills
 * repository and passes the repository's Single through unchanged.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.LanguagesSuggestionModel
import app.api.LanguageSkillsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class SCGetLanguagesAutosuggestionUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userLanguagesRepository: LanguageSkillsRepository
) : SingleUseCase<List<SCLanguageAutosuggestionModel>, LanguagesSuggestionModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null model does not throw here. It yields a Single that fails with
     * IllegalArgumentException, so the caller receives the problem through the Rx error path.
     */
    override fun buildUseCaseSingle(params: LanguagesSuggestionModel?): Single<List<SCLanguageAutosuggestionModel>> =
            params?.let { languageModel -> userLanguagesRepository.searchLanguages(languageModel) }
                    ?: Single.error(IllegalArgumentException("params must be provided"))

}
