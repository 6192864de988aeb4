/*
 * Lets Toothpick build SurveyRepositoryImpl from the survey api and the settings store bound in
 * the requesting scope, passed to the constructor in that order.
 */
package com.stepstone.feature.salaryplanner.data.survey.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SurveyRepositoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SurveyRepositoryImpl__Factory implements Factory<SurveyRepositoryImpl> {
  @Override
  public SurveyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi surveyApi = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi.class);
    // The settings store is looked up by its class, app.api.SettingsStore, which the repository
    // imports under another name.
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    return new SurveyRepositoryImpl(surveyApi, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so every injection gets a new repository and none is kept; everything the
   * repository stores goes to the settings store, not to its own fields.
   */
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
