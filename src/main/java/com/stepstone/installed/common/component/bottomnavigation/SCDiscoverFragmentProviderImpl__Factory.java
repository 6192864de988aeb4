/*
 * Creates an SCDiscoverFragmentProviderImpl with its no-argument constructor. Every annotation
 * flag is false, so the provider is unscoped and each injection receives a fresh object that
 * Toothpick does not keep.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCDiscoverFragmentProviderImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCDiscoverFragmentProviderImpl__Factory implements Factory<SCDiscoverFragmentProviderImpl> {
  @Override
  public SCDiscoverFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes nothing, so no getInstance call can throw here.
    return new SCDiscoverFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope leaves the provider bound to no particular scope.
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
