/*
 * Builds a new SCAuthHeaderProvider each time Toothpick asks, handing it the SCSessionUtil
 * resolved from the requesting scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCAuthHeaderProvider.
 */
@SuppressWarnings("all")
public final class SCAuthHeaderProvider__Factory implements Factory<com.stepstone.base.util.SCAuthHeaderProvider> {

  @Override
  public com.stepstone.base.util.SCAuthHeaderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCSessionUtil is looked up in the scope that asked or in one of its parents, so the provider
    // receives whichever session object that scope hierarchy holds.
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.SCAuthHeaderProvider target = new com.stepstone.base.util.SCAuthHeaderProvider(param1);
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

  /**
   * There is no singleton flag, so providers are not cached and each injection builds another one.
   */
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
