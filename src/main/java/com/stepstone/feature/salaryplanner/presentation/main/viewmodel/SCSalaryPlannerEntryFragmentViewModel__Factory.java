/*
 * Builds a new SCSalaryPlannerEntryFragmentViewModel on each createInstance call from two
 * dependencies, SCGetSurveyFromServerUseCase and SCUserProvider. Both are looked up in the
 * requesting scope, which getTargetScope returns unchanged. Every flag method returns false, so
 * Toothpick neither scopes nor caches the instance.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerEntryFragmentViewModel: builds it with its constructor dependencies from the target scope.
 */
public final class SCSalaryPlannerEntryFragmentViewModel__Factory implements Factory<SCSalaryPlannerEntryFragmentViewModel> {
  @Override
  public SCSalaryPlannerEntryFragmentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups search this scope, then its parents; a type with neither binding nor factory makes
    // getInstance throw before the constructor is reached.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase getSurveyUseCase = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase.class);
    com.stepstone.base.util.SCUserProvider userProvider = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    return new SCSalaryPlannerEntryFragmentViewModel(getSurveyUseCase, userProvider);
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
