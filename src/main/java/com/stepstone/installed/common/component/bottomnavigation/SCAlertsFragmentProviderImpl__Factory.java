/*
 * Creates an SCAlertsFragmentProviderImpl with its no-argument constructor. All flags are false,
 * so Toothpick treats it as unscoped and returns a new provider on every injection, never caching
 * one.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCAlertsFragmentProviderImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCAlertsFragmentProviderImpl__Factory implements Factory<SCAlertsFragmentProviderImpl> {
  @Override
  public SCAlertsFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No dependencies are looked up, so creation cannot fail on a missing binding.
    return new SCAlertsFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, matching the false scope flag.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
