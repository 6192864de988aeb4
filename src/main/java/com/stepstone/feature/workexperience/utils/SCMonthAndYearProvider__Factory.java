/*
 * Builds an SCMonthAndYearProvider from an SCDateProvider found in the requesting scope or its
 * parents. Every flag is false, so the provider is unscoped and each injection creates a new one.
 */
package com.stepstone.feature.workexperience.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMonthAndYearProvider__Factory implements Factory<SCMonthAndYearProvider> {
  @Override
  public SCMonthAndYearProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // The SCDateProvider is passed straight into the constructor; whether it is shared depends on
    // its own binding.
    return new SCMonthAndYearProvider(dateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope climb, so the provider is kept only by whatever injects it.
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
