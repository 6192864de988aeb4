/*
 * Builds a FeedbackFormConditionProvider for Toothpick from a FeatureFlags and a SettingsStore
 * found in whichever scope asks for it. Every flag is false, so nothing is cached: each request
 * runs createInstance again and yields a fresh object.
 */
package com.stepstone.base.presentation.alerts;

import app.api.SettingsStore;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackFormConditionProvider__Factory implements Factory<FeedbackFormConditionProvider> {
  @Override
  public FeedbackFormConditionProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    return new FeedbackFormConditionProvider(featureFlags, settingsStore);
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
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used unchanged, so the dependencies come from it or its ancestors,
    // and a child scope's own bindings take effect.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
