/*
 * Creates a SearchParamsUseCase holding the SearchStateStore taken from the Toothpick scope. It is
 * the same store type that the recent-search and search-criteria use cases receive.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.api.SearchStateStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsUseCase__Factory implements Factory<SearchParamsUseCase> {
  @Override
  public SearchParamsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchStateStore searchStateStore = targetScope.getInstance(SearchStateStore.class);
    // Every flag is false, so each request gets a new use case, and any shared search state comes
    // only from the store that the scope provides.
    return new SearchParamsUseCase(searchStateStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
