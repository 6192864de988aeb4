/*
 * Builds SCSalaryPlannerModuleLogOutCleanUpImpl for Toothpick by resolving
 * SCDeleteStoredSurveyUseCase in the requesting scope and passing it to the constructor. That
 * lookup itself runs the delete use case's own factory, which needs the survey repository and
 * three helpers. No instance is cached.
 */
package com.stepstone.feature.salaryplanner.domain.logout;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerModuleLogOutCleanUpImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCSalaryPlannerModuleLogOutCleanUpImpl__Factory implements Factory<SCSalaryPlannerModuleLogOutCleanUpImpl> {
  @Override
  public SCSalaryPlannerModuleLogOutCleanUpImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Creation fails here if the scope chain cannot build the delete use case.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase deleteStoredSurveyUseCase = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class);
    return new SCSalaryPlannerModuleLogOutCleanUpImpl(deleteStoredSurveyUseCase);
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
