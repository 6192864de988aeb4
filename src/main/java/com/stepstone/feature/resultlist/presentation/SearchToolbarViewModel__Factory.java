/*
 * Builds a SearchToolbarViewModel for Toothpick from the search-bar config, feature flags, result
 * list actions and a use case that updates search params with criteria. All four are resolved in
 * the requesting scope. Every annotation flag is false, so nothing is scoped or shared and each
 * call creates a new view model.
 */
package com.stepstone.feature.resultlist.presentation;

import app.resultlist.actions.ResultListActions;
import app.search.input.FeatureFlags;

import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchToolbarViewModel__Factory implements Factory<SearchToolbarViewModel> {
  @Override
  public SearchToolbarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResultListSearchBarConfig param1 = targetScope.getInstance(ResultListSearchBarConfig.class);
    FeatureFlags param2 = targetScope.getInstance(FeatureFlags.class);
    ResultListActions param3 = targetScope.getInstance(ResultListActions.class);
    UpdateSearchParamsWithSearchCriteriaUseCase param4 = targetScope.getInstance(UpdateSearchParamsWithSearchCriteriaUseCase.class);
    // Arguments are passed by position in the constructor's order, and the four lookups above
    // supply them one to one.
    return new SearchToolbarViewModel(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
