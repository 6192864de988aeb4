/*
 * Builds a LanguageProvider for Toothpick from a SettingsStore and an SCLocaleUtil, both taken
 * from the root scope, and asks Toothpick to keep a single instance there.
 */
package com.stepstone.base.presentation.alerts;

import app.api.SettingsStore;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageProvider__Factory implements Factory<LanguageProvider> {
  @Override
  public LanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new LanguageProvider(settingsStore, scLocaleUtil);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the cached instance does not depend on which child scope first
    // asked for it, and it lives as long as the root scope does.
    return scope.getRootScope();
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
