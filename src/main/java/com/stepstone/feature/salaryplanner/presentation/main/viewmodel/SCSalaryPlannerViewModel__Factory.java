/*
 * Builds a new SCSalaryPlannerViewModel on each createInstance call from the
 * SCDeleteStoredSurveyUseCase and SettingsStore bound in the requesting scope, which
 * getTargetScope returns unchanged. All flag methods answer false, so the instance is neither
 * scoped nor shared.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerViewModel: builds it with its constructor dependencies from the target scope.
 */
public final class SCSalaryPlannerViewModel__Factory implements Factory<SCSalaryPlannerViewModel> {
  @Override
  public SCSalaryPlannerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments go to the constructor in this order; each lookup falls back to parent scopes and
    // throws if nothing provides the type.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase deleteStoredSurveyUseCase = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    return new SCSalaryPlannerViewModel(deleteStoredSurveyUseCase, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
