/*
 * Lets Toothpick build SCFiltersUrlParamsProvider through its no-argument constructor. The root
 * target scope and the singleton flags give one shared instance.
 * SCSearchCriteriaParameterProvider's factory below requests it from the root scope, so that
 * provider always gets this same object.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.parameterprovider.SCFiltersUrlParamsProvider.
 */
@SuppressWarnings("all")
public final class SCFiltersUrlParamsProvider__Factory implements Factory<SCFiltersUrlParamsProvider> {

  @Override
  public SCFiltersUrlParamsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFiltersUrlParamsProvider target = new SCFiltersUrlParamsProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True makes Toothpick keep the instance in the root scope instead of building one for each
    // request.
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
