/*
 * Lets Toothpick build SCSearchCriteriaParameterProvider, passing it the
 * SCFiltersUrlParamsProvider from the target scope. Both classes are root-scoped singletons, so
 * this one instance always wraps the one shared filters provider. AlertCreateRequest takes this
 * type to write the search fields of an alert.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider.
 */
@SuppressWarnings("all")
public final class SCSearchCriteriaParameterProvider__Factory implements Factory<SCSearchCriteriaParameterProvider> {

  @Override
  public SCSearchCriteriaParameterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the root scope, so this is the filters provider's root-scope instance.
    com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider param1 = targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider.class);
    SCSearchCriteriaParameterProvider target = new SCSearchCriteriaParameterProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
