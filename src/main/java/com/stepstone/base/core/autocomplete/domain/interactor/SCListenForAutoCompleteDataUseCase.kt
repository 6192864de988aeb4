/*
 * Sends the typed text of one field to the autocomplete repository and returns its suggestions.
 * Languages go through resolveSuggestion with the typed query and the field's excluded ids, with
 * nulls dropped. Every other type goes through fetchSuggestions with a one-element list naming the
 * server suggestion type chosen by requestType. Params pairs the query with the field type.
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
 * The server's suggestions for the typed text of one autocomplete field; languages are looked up
 * without the ones the profile already has.
 */
class SCListenForAutoCompleteDataUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val autocompleteRepository: AutocompleteRepository
) : SingleUseCase<List<AutoSuggestModel>, SCListenForAutoCompleteDataUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<List<AutoSuggestModel>> {
        // A null Params throws IllegalArgumentException with this message when the Single is
        // built, so no request is made.
        requireNotNull(params) { "The query and field type are required" }
        val type = params.autoCompleteType
        // The Languages branch is taken first, so its "language" mapping in requestType is never
        // sent through fetchSuggestions.
        return if (type is SCAutoCompleteType.Languages) {
            autocompleteRepository.resolveSuggestion(LanguagesSuggestionModel(params.query, type.excludedIds.filterNotNull()))
        } else {
            autocompleteRepository.fetchSuggestions(params.query, arrayListOf(type.requestType()))
        }
    }

    /** The suggestion type the server is asked for. */
    private fun SCAutoCompleteType.requestType(): String = when (this) {
        // The when has no else, so a new field type fails to compile until it is mapped here.
        // Search bar variants share their plain field's request type: SearchBarWhere and
        // LocationsList both ask for "where".
        SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat, SCAutoCompleteType.Questionnaire -> "what"
        SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere,
        SCAutoCompleteType.LocationsList, SCAutoCompleteType.SearchBarLocationsList -> "where"
        SCAutoCompleteType.SectorsList, SCAutoCompleteType.SearchBarSectorsList -> "sector"
        SCAutoCompleteType.JobTittle -> "jobtitle"
        SCAutoCompleteType.Company -> "company"
        SCAutoCompleteType.Skills -> "skill"
        is SCAutoCompleteType.Languages -> "language"
    }

    data class Params(val query: String, val autoCompleteType: SCAutoCompleteType)
}
