/*
 * Creates SCListingScreenIntentFactoryImpl for Toothpick with no constructor arguments; the false
 * flags make every request build a new instance in the caller's scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCListingScreenIntentFactoryImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCListingScreenIntentFactoryImpl__Factory implements Factory<SCListingScreenIntentFactoryImpl> {
  @Override
  public SCListingScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No lookups are needed before construction.
    return new SCListingScreenIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returned unchanged because the class has no scope annotation.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so no instance is reused.
   */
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
