/*
 * Builds SCAdditionalActivityModulesProviderImpl for Toothpick through its empty constructor, and
 * the false flags keep it unscoped and uncached, so any scope can request it.
 */
package com.stepstone.installed.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCAdditionalActivityModulesProviderImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCAdditionalActivityModulesProviderImpl__Factory implements Factory<SCAdditionalActivityModulesProviderImpl> {
  @Override
  public SCAdditionalActivityModulesProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAdditionalActivityModulesProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope ties the instance to that scope rather than the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here, so two requests in one scope yield two separate instances.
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
