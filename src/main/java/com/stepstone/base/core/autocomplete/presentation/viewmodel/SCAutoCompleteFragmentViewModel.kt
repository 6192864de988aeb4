/*
 * Drives the autocomplete screen through viewState, which holds the list to show, and
 * screenActions, which carries screen events kept apart from that list. loadInitialState must run
 * first: it fixes the field type and the empty-result strategy that all later typing depends on.
 * Each text change disposes the pending suggestion request before starting another, so only the
 * request for the latest text stays active. Failures of the use cases are logged and shown as
 * empty or fallback lists, never as a separate error state.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.RemoteConfigStore
import app.autocomplete.AutoCompleteViewModel
import app.model.AutoSuggestModel
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.SearchRepository
import autocomplete.AutocompleteListener
import autocomplete.AutocompleteTypeListener
import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import livedata.SingleEventLiveData
import logging.Logger
import viewholder.ViewHolderType

/**
 * State of the autocomplete screen: before anything is typed it lists the user's recent searches
 * for the field (for a location field without any, the country's popular cities); while typing,
 * the server's suggestions for the text, or what the empty-result strategy gives when there are
 * none (the typed text itself when free text is allowed).
 */
class SCAutoCompleteFragmentViewModel(
    private val listenForAutoCompleteDataUseCase: SCListenForAutoCompleteDataUseCase,
    private val getUniqueRecentSearchUseCase: SCGetUniqueRecentSearchUseCase,
    private val getPredefinedSuggestionsListUseCase: GetPredefinedSuggestionsListUseCase,
    private val fetchPopularCitiesUseCase: SCFetchPopularCitiesUseCase,
    private val getCityNameFromLastKnownLocationUseCase: SCGetCityNameFromLastKnownLocationUseCase,
    private val autoCompleteModelMapper: SCAutoCompleteModelMapper,
    private val autocompleteTypeListener: AutocompleteTypeListener,
    private val autocompleteListener: AutocompleteListener,
    private val emptySearchResultStrategyFactory: SCEmptySearchResultStrategyFactory,
    private val remoteConfigStore: RemoteConfigStore,
    private val featureFlags: FeatureFlags
) : ViewModel() {

    /**
     * What the list shows. LocationSelected instead carries the city found for the device's
     * location.
     */
    sealed class State {
        data class PopularCities(val items: List<AutoCompleteViewModel>) : State()
        data class History(val items: List<AutoCompleteViewModel>) : State()
        data class Suggestions(val items: List<AutoCompleteViewModel>) : State()
        data class LocationSelected(val text: String) : State()
    }

    /**
     * Kept apart from viewState, so dismissing or a missing location does not replace the list
     * being shown.
     */
    sealed class ScreenAction {
        object LocationUnavailable : ScreenAction()
        object Dismissed : ScreenAction()
    }

    private val mutableViewState = MutableLiveData<State>()
    val viewState: LiveData<State> = mutableViewState

    private val mutableScreenActions = SingleEventLiveData<ScreenAction>()
    val screenActions: LiveData<ScreenAction> = mutableScreenActions

    /**
     * Defaults to What until loadInitialState sets the real type. History, server flags and
     * requests all read it.
     */
    private var componentType: SCAutoCompleteType = SCAutoCompleteType.What

    /**
     * Built with free text allowed until loadInitialState replaces it with the caller's choice.
     */
    private var emptySearchResultStrategy: SearchRepository = emptySearchResultStrategyFactory.createStrategy(true)

    /**
     * Reports the opening and the type to the listener, then loads the first list for that type.
     */
    fun loadInitialState(componentType: SCAutoCompleteType, freeTextInputEnabled: Boolean) {
        this.componentType = componentType
        emptySearchResultStrategy = emptySearchResultStrategyFactory.createStrategy(freeTextInputEnabled)
        autocompleteListener.onSearchOpened()
        autocompleteListener.onTypeChanged(componentType)
        showInitialList()
    }

    fun trackSearchScreen(componentType: SCAutoCompleteType) {
        autocompleteTypeListener.onTypeChosen(componentType)
    }

    /**
     * Empty text goes back to the initial list. When server suggestions are off for this type, the
     * strategy answers from the text alone. Otherwise the server is asked.
     */
    fun onSearchTextChanged(text: String) {
        // Runs on every change, including the change to empty text, so no earlier request is left
        // active.
        listenForAutoCompleteDataUseCase.dispose()
        if (text.isEmpty()) {
            autocompleteListener.onSearchCleared()
            showInitialList()
        } else if (!isServerAutoSuggestEnabled()) {
            mutableViewState.value = State.Suggestions(emptySearchResultStrategy.search(text))
        } else {
            listenForAutoCompleteDataUseCase.executeWithActions(
                SCListenForAutoCompleteDataUseCase.Params(text, componentType),
                { suggestions -> showSuggestions(text, suggestions) },
                { error ->
                    Logger.e(error)
                    // An error is shown like an empty answer, so the user still gets the
                    // strategy's rows for the text.
                    showSuggestions(text, emptyList())
                }
            )
        }
    }

    fun submitSearch(componentType: SCAutoCompleteType) {
        autocompleteListener.onSearchClosed()
        mutableScreenActions.value = ScreenAction.Dismissed
    }

    fun onSuggestionSelected(componentType: SCAutoCompleteType) {
        // The chosen type is reported before the dismiss event is sent.
        autocompleteListener.onTypeSelected(componentType)
        mutableScreenActions.value = ScreenAction.Dismissed
    }

    fun onLocationPermissionGranted() {
        autocompleteListener.onLocationClicked()
        // Any failure raises LocationUnavailable and leaves the list as it was.
        getCityNameFromLastKnownLocationUseCase.executeWithActions(
            Unit,
            { cityName -> mutableViewState.value = State.LocationSelected(cityName) },
            { error ->
                Logger.e(error)
                mutableScreenActions.value = ScreenAction.LocationUnavailable
            }
        )
    }

    /**
     * A named place can be searched around with a radius when the radius can be chosen.
     */
    fun canSearch(autoSuggestModel: AutoSuggestModel): Boolean =
        remoteConfigStore.isUpdateRequired && autoSuggestModel.description.isNotBlank()

    fun resolveAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel): AutoSuggestModel =
        autoCompleteModelMapper.toAutoSuggestModel(autoCompleteViewModel)

    override fun onCleared() {
        super.onCleared()
        // Every use case is disposed, including those that only start on some paths.
        listenForAutoCompleteDataUseCase.dispose()
        getUniqueRecentSearchUseCase.dispose()
        getPredefinedSuggestionsListUseCase.dispose()
        fetchPopularCitiesUseCase.dispose()
        getCityNameFromLastKnownLocationUseCase.dispose()
    }

    /**
     * Types with history (What, SearchBarWhat and both location types) show unique recent
     * searches, and the other types show a predefined list. For example, a Where field with no
     * recent searches shows popular cities, while an empty What history shows an empty History
     * list.
     */
    private fun showInitialList() {
        if (componentType.hasSearchHistory()) {
            getUniqueRecentSearchUseCase.executeWithActions(componentType, { recentSearches ->
                if (recentSearches.isEmpty() && componentType.isLocation()) {
                    showPopularCities()
                } else {
                    mutableViewState.value = State.History(recentSearches.toViewModels(ViewHolderType.SERVER_SUGGESTIONS))
                }
            }, { error ->
                Logger.e(error)
                // On failure the history is shown empty, without falling back to popular cities.
                mutableViewState.value = State.History(emptyList())
            })
        } else {
            getPredefinedSuggestionsListUseCase.executeWithActions(componentType, { suggestions ->
                mutableViewState.value = State.Suggestions(suggestions.toViewModels(ViewHolderType.SERVER_SUGGESTIONS))
            }, { error ->
                Logger.e(error)
                mutableViewState.value = State.Suggestions(emptyList())
            })
        }
    }

    /**
     * Popular cities use the NO_SERVER_SUGGESTIONS row type, unlike history and server results. A
     * failure shows an empty History rather than an empty PopularCities.
     */
    private fun showPopularCities() {
        fetchPopularCitiesUseCase.executeWithActions(Unit, { cities ->
            mutableViewState.value = State.PopularCities(cities.toViewModels(ViewHolderType.NO_SERVER_SUGGESTIONS))
        }, { error ->
            Logger.e(error)
            mutableViewState.value = State.History(emptyList())
        })
    }

    private fun showSuggestions(query: String, suggestions: List<AutoSuggestModel>) {
        // An empty server answer and a failed request both reach this branch, so both show what
        // the strategy makes from the query.
        val items = if (suggestions.isEmpty()) {
            emptySearchResultStrategy.search(query)
        } else {
            suggestions.toViewModels(ViewHolderType.SERVER_SUGGESTIONS)
        }
        mutableViewState.value = State.Suggestions(items)
    }

    /**
     * Location types follow AUTO_SUGGEST_WHERE and the two What types follow AUTO_SUGGEST_WHAT.
     * Every other type always asks the server.
     */
    private fun isServerAutoSuggestEnabled(): Boolean = when {
        componentType.isLocation() -> featureFlags.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHERE)
        componentType == SCAutoCompleteType.What || componentType == SCAutoCompleteType.SearchBarWhat ->
            featureFlags.isFeatureEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)
        else -> true
    }

    private fun List<AutoSuggestModel>.toViewModels(viewHolderType: ViewHolderType) =
        map { autoCompleteModelMapper.toViewModel(it, viewHolderType) }

    /**
     * Both location types count as having history, which is what lets showInitialList fall back to
     * popular cities for them.
     */
    private fun SCAutoCompleteType.hasSearchHistory() = this == SCAutoCompleteType.What ||
        this == SCAutoCompleteType.SearchBarWhat || isLocation()

    private fun SCAutoCompleteType.isLocation() = this == SCAutoCompleteType.Where || this == SCAutoCompleteType.SearchBarWhere
}
