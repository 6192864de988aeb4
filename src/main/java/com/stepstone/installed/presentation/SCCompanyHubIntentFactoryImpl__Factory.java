/*
 * Provides SCCompanyHubIntentFactoryImpl to Toothpick as a root-scope singleton built from its
 * empty constructor.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCCompanyHubIntentFactoryImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCCompanyHubIntentFactoryImpl__Factory implements Factory<SCCompanyHubIntentFactoryImpl> {
  @Override
  public SCCompanyHubIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCCompanyHubIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so the single instance outlives any child scope that first
    // asked for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the scope flag also true, the first instance is cached and returned to every later
    // request.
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
