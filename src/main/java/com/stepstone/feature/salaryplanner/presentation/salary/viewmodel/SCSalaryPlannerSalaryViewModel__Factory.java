/*
 * Creates SCSalaryPlannerSalaryViewModel for Toothpick. createInstance resolves six dependencies
 * from the scope returned by getTargetScope, which is the requesting scope itself, and passes them
 * by position to the constructor. Every flag method answers false, so Toothpick neither scopes,
 * caches nor releases the instance, and each call builds a new one.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerSalaryViewModel: builds it with its constructor dependencies from the target scope.
 */
@SuppressWarnings("unchecked")
public final class SCSalaryPlannerSalaryViewModel__Factory implements Factory<SCSalaryPlannerSalaryViewModel> {
  @Override
  public SCSalaryPlannerSalaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // param1 to param6 follow the constructor's order: store survey, get survey, store step,
    // validator, user provider, page-view tracking; moving a constructor parameter means
    // reordering these. A lookup searches parent scopes too and throws when no binding or factory
    // exists.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param5 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository.class);
    return new SCSalaryPlannerSalaryViewModel(param1, param2, param3, param4, param5, param6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from wherever the view model is requested.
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
