/*
 * Builds a new ViewModelActivityScopeFactory for every request and passes it the scope that made
 * the request, so the view models it creates draw on that scope's bindings; nothing is cached
 * because every annotation check answers false.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory.
 */
@SuppressWarnings("all")
public final class ViewModelActivityScopeFactory__Factory implements Factory<com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory> {

  @Override
  public com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolves to the requesting scope itself; when requested from an activity scope, the factory
    // works against that activity's bindings.
    toothpick.Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory target = new com.stepstone.base.util.dependencies.provider.ViewModelActivityScopeFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
