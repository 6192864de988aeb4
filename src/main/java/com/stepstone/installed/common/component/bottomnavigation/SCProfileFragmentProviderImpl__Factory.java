/*
 * Creates an SCProfileFragmentProviderImpl with its no-argument constructor. Every flag is false,
 * so the provider is unscoped and each request yields a new instance that Toothpick does not
 * store.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCProfileFragmentProviderImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCProfileFragmentProviderImpl__Factory implements Factory<SCProfileFragmentProviderImpl> {
  @Override
  public SCProfileFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No lookups happen, so a missing binding cannot stop creation.
    return new SCProfileFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept unchanged, in line with the false scope flag.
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
