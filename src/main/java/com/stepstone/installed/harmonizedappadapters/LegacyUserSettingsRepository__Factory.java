/*
 * Creates a new LegacyUserSettingsRepository for each request, wrapping the SettingsStore bound in
 * the requesting scope. Every caching flag is left false.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyUserSettingsRepository__Factory implements Factory<LegacyUserSettingsRepository> {
  @Override
  public LegacyUserSettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore preferencesRepository = targetScope.getInstance(SettingsStore.class);
    return new LegacyUserSettingsRepository(preferencesRepository);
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
    // Keeping the caller's scope means the repository gets whatever SettingsStore that scope
    // provides, which is not necessarily the root's.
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
