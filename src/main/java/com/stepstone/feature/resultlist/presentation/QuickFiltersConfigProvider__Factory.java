/*
 * Builds a QuickFiltersConfigProvider for Toothpick from the feature flags and device capabilities
 * resolved in the requesting scope. No scope or singleton marking is reported, so each
 * createInstance call yields a new provider.
 */
package com.stepstone.feature.resultlist.presentation;

import app.api.DeviceCapabilities;
import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFiltersConfigProvider__Factory implements Factory<QuickFiltersConfigProvider> {
  @Override
  public QuickFiltersConfigProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    DeviceCapabilities param2 = targetScope.getInstance(DeviceCapabilities.class);
    // Positional arguments, flags first and capabilities second, matching the constructor.
    return new QuickFiltersConfigProvider(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
