/*
 * Yields the suggestions shown before typing. For the Languages field it asks the repository to
 * resolve a language suggestion with an empty query and the field's excluded ids. Every other
 * field, and a null parameter, gets an empty list emitted at once, without touching the
 * repository.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.model.AutoSuggestModel
import app.model.LanguagesSuggestionModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import autocomplete.AutocompleteRepository
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * What a field without search history offers before anything is typed: the languages that can
 * still be added to the profile; the other fields offer nothing until the user types.
 */
class GetPredefinedSuggestionsListUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val autocompleteRepository: AutocompleteRepository
) : SingleUseCase<List<AutoSuggestModel>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<AutoSuggestModel>> =
        if (params is SCAutoCompleteType.Languages) {
            // Null entries are dropped from the excluded ids; a list holding two ids and a null is
            // sent with just the two ids.
            autocompleteRepository.resolveSuggestion(LanguagesSuggestionModel("", params.excludedIds.filterNotNull()))
        } else {
            Single.just(emptyList())
        }
}
