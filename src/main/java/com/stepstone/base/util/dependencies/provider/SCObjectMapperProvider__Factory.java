/*
 * Supplies the single root-scoped SCObjectMapperProvider, so all scopes share it and therefore
 * share one ObjectMapper; the provider itself is the singleton, while the provides-singleton check
 * stays false.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider.
 */
@SuppressWarnings("all")
public final class SCObjectMapperProvider__Factory implements Factory<com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider> {

  @Override
  public com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider createInstance(Scope scope) {
    // No dependencies are needed, so the target scope is not looked up here; getTargetScope still
    // decides where the instance is cached.
    com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider target = new com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
