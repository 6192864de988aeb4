/*
 * Builds SCAlertIntentFactoryImpl for Toothpick by fetching the Application from the requesting
 * scope and passing it to the constructor.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCAlertIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCAlertIntentFactoryImpl__Factory implements Factory<SCAlertIntentFactoryImpl> {
  @Override
  public SCAlertIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the caller's own scope chain because the target scope is left unchanged.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCAlertIntentFactoryImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so each getInstance call builds a fresh factory.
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
