/*
 * Builds an SCYearProvider for Toothpick from the SCTimeUtil found in the requesting scope.
 * Because every annotation flag below is false, Toothpick caches nothing and each injection gets a
 * fresh provider.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCYearProvider: builds it with its constructor dependencies from the target scope.
 */
public final class SCYearProvider__Factory implements Factory<SCYearProvider> {
  @Override
  public SCYearProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCTimeUtil timeUtil = targetScope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    return new SCYearProvider(timeUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means dependencies resolve where the request was made.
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
