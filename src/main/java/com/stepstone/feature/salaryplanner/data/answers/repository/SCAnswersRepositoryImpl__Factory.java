/*
 * Builds SCAnswersRepositoryImpl for Toothpick: the answers API, the settings store and the
 * answers language provider are fetched from the given scope and passed to the constructor in that
 * order.
 */
package com.stepstone.feature.salaryplanner.data.answers.repository;

import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider;

import toothpick.Factory;
import toothpick.Scope;

import app.api.SettingsStore;

public final class SCAnswersRepositoryImpl__Factory implements Factory<SCAnswersRepositoryImpl> {
  @Override public SCAnswersRepositoryImpl createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The API type is spelled with its package because it is not imported; the local variable
    // reuses the type's simple name.
    com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi SCAnswersApi = currentScope.getInstance(com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi.class);
    SettingsStore preferencesRepository = currentScope.getInstance(SettingsStore.class);
    SCAnswersLanguageProvider SCAnswersLanguageProvider = currentScope.getInstance(SCAnswersLanguageProvider.class);
    return new SCAnswersRepositoryImpl(SCAnswersApi, preferencesRepository, SCAnswersLanguageProvider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick sees no scope, singleton or releasable annotation on
   * the repository.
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
