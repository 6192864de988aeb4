/*
 * Toothpick factory that creates a new RegisterLoginSourceProvider on every request. The class
 * takes no constructor arguments, so the scope passed in is never consulted. Every flag is false,
 * so nothing is cached, and getTargetScope simply returns the requesting scope.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.RegisterLoginSourceProvider.
 */
@SuppressWarnings("all")
public final class RegisterLoginSourceProvider__Factory implements Factory<com.stepstone.base.util.analytics.RegisterLoginSourceProvider> {

  @Override
  public com.stepstone.base.util.analytics.RegisterLoginSourceProvider createInstance(Scope scope) {
    // No getTargetScope call is made here because no dependency is resolved from any scope.
    com.stepstone.base.util.analytics.RegisterLoginSourceProvider target = new com.stepstone.base.util.analytics.RegisterLoginSourceProvider();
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
