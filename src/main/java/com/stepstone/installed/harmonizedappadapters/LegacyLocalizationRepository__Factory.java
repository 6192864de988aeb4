/*
 * Creates a new LegacyLocalizationRepository for each request from a SettingsStore and an
 * SCLocaleUtil. getTargetScope returns the scope unchanged and no singleton flag is set, so both
 * come from the requesting scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.api.SettingsStore;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyLocalizationRepository__Factory implements Factory<LegacyLocalizationRepository> {
  @Override
  public LegacyLocalizationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore preferencesRepository = targetScope.getInstance(SettingsStore.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    // The store is passed first and the locale util second, which is the order the constructor
    // takes them.
    return new LegacyLocalizationRepository(preferencesRepository, sCLocaleUtil);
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
