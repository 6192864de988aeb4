/*
 * Reads the country name from the settings store each time the Single is built. It passes that
 * name and the field type to the repository, so a country change applies from the next execution.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import autocomplete.AutocompleteRepository
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's recent searches in the current country, once each, as suggestions for the field.
 */
class SCGetUniqueRecentSearchUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val autocompleteRepository: AutocompleteRepository,
    private val settingsStore: SettingsStore
) : SingleUseCase<List<AutoSuggestModel>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<AutoSuggestModel>> =
        autocompleteRepository.fetchSuggestionsForCountry(settingsStore.getCountryName(), requireNotNull(params))
}
