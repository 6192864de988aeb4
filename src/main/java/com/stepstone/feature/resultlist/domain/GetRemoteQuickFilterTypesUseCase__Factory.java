/*
 * Creates a GetRemoteQuickFilterTypesUseCase from a QuickFiltersConfigProvider and a Gson
 * instance, both resolved from the caller's scope. Nothing is cached, so each request builds a new
 * use case.
 */
package com.stepstone.feature.resultlist.domain;

import com.google.gson.Gson;
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRemoteQuickFilterTypesUseCase__Factory implements Factory<GetRemoteQuickFilterTypesUseCase> {
  @Override
  public GetRemoteQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider comes from the presentation package, so this domain use case can only be built
    // in a scope where that presentation-side type is resolvable, either directly or through a
    // parent.
    QuickFiltersConfigProvider quickFiltersConfigProvider = targetScope.getInstance(QuickFiltersConfigProvider.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new GetRemoteQuickFilterTypesUseCase(quickFiltersConfigProvider, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
