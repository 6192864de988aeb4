/*
 * Assembles an SCAutoCompleteFragmentViewModel for Toothpick from eleven dependencies resolved out
 * of the requesting scope: five use cases, a model mapper, two listeners, a factory of strategies
 * for empty search results, a RemoteConfigStore and FeatureFlags. createInstance looks them up one
 * by one in constructor order and hands all of them over in a single constructor call. The factory
 * declares no scope, singleton or releasable behaviour, so every request produces a new view
 * model.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import app.api.RemoteConfigStore;

import app.search.input.FeatureFlags;

import autocomplete.AutocompleteListener;
import autocomplete.AutocompleteTypeListener;

import com.stepstone.base.core.autocomplete.domain.interactor.GetPredefinedSuggestionsListUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCFetchPopularCitiesUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetCityNameFromLastKnownLocationUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCGetUniqueRecentSearchUseCase;
import com.stepstone.base.core.autocomplete.domain.interactor.SCListenForAutoCompleteDataUseCase;
import com.stepstone.base.core.autocomplete.presentation.mapper.SCAutoCompleteModelMapper;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentViewModel__Factory implements Factory<SCAutoCompleteFragmentViewModel> {
  @Override
  public SCAutoCompleteFragmentViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope itself, so all eleven lookups below search that scope first
    // and then its ancestors.
    Scope targetScope = getTargetScope(scope);
    SCListenForAutoCompleteDataUseCase sCListenForAutoCompleteDataUseCase = targetScope.getInstance(SCListenForAutoCompleteDataUseCase.class);
    SCGetUniqueRecentSearchUseCase sCGetUniqueRecentSearchUseCase = targetScope.getInstance(SCGetUniqueRecentSearchUseCase.class);
    GetPredefinedSuggestionsListUseCase getPredefinedSuggestionsListUseCase = targetScope.getInstance(GetPredefinedSuggestionsListUseCase.class);
    SCFetchPopularCitiesUseCase sCFetchPopularCitiesUseCase = targetScope.getInstance(SCFetchPopularCitiesUseCase.class);
    SCGetCityNameFromLastKnownLocationUseCase sCGetCityNameFromLastKnownLocationUseCase = targetScope.getInstance(SCGetCityNameFromLastKnownLocationUseCase.class);
    SCAutoCompleteModelMapper sCAutoCompleteModelMapper = targetScope.getInstance(SCAutoCompleteModelMapper.class);
    // AutocompleteTypeListener and AutocompleteListener are distinct keys, so a binding for one
    // does not satisfy the other; each must be reachable from this scope.
    AutocompleteTypeListener autocompleteTypeListener = targetScope.getInstance(AutocompleteTypeListener.class);
    AutocompleteListener autocompleteListener = targetScope.getInstance(AutocompleteListener.class);
    SCEmptySearchResultStrategyFactory sCEmptySearchResultStrategyFactory = targetScope.getInstance(SCEmptySearchResultStrategyFactory.class);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Arguments are positional; when the view model's constructor gains, loses or reorders a
    // parameter, this call and the lookups above must be changed to the same order.
    SCAutoCompleteFragmentViewModel sCAutoCompleteFragmentViewModel = new SCAutoCompleteFragmentViewModel(sCListenForAutoCompleteDataUseCase, sCGetUniqueRecentSearchUseCase, getPredefinedSuggestionsListUseCase, sCFetchPopularCitiesUseCase, sCGetCityNameFromLastKnownLocationUseCase, sCAutoCompleteModelMapper, autocompleteTypeListener, autocompleteListener, sCEmptySearchResultStrategyFactory, remoteConfigStore, featureFlags);
    return sCAutoCompleteFragmentViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent-scope hop here, unlike AutoCompleteNavigator__Factory, so the view model is not
    // pinned to an activity scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
