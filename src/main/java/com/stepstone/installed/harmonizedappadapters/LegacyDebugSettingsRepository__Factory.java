/*
 * Creates a new LegacyDebugSettingsRepository for each request, backed by the SettingsStore bound
 * in the requesting scope. No caching flag is set.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyDebugSettingsRepository__Factory implements Factory<LegacyDebugSettingsRepository> {
  @Override
  public LegacyDebugSettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore preferencesRepository = targetScope.getInstance(SettingsStore.class);
    return new LegacyDebugSettingsRepository(preferencesRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The store is looked up in the scope passed in. A child scope that binds its own
    // SettingsStore gives this repository that store.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
