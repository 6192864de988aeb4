/*
 * Builds SCAnswersLanguageProvider for Toothpick from the locale utility and the settings store
 * found in the given scope, passing them to the constructor in that order.
 */
package com.stepstone.feature.salaryplanner.data.network.interceptor;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

import app.api.SettingsStore;

public final class SCAnswersLanguageProvider__Factory implements Factory<SCAnswersLanguageProvider> {
  @Override public SCAnswersLanguageProvider createInstance(Scope scope) {
    // getTargetScope returns the passed scope, so both lookups use it directly.
    Scope currentScope = getTargetScope(scope);
    com.stepstone.base.util.SCLocaleUtil SCLocaleUtil = currentScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    SettingsStore preferencesRepository = currentScope.getInstance(SettingsStore.class);
    return new SCAnswersLanguageProvider(SCLocaleUtil, preferencesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick sees the provider as unscoped and not releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
