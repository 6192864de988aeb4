/*
 * Builds a new SCSalaryPlannerWelcomeViewModel on each createInstance call from
 * SCGetSurveyStepUseCase, SCDeleteStoredSurveyUseCase and PageViewTrackingRepository. Each is
 * looked up in the requesting scope, which getTargetScope returns unchanged. Every flag method
 * answers false, so Toothpick does not bind the view model to a scope, keep it as a singleton or
 * release it.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerWelcomeViewModel: builds it with its constructor dependencies from the target scope.
 */
public final class SCSalaryPlannerWelcomeViewModel__Factory implements Factory<SCSalaryPlannerWelcomeViewModel> {
  @Override
  public SCSalaryPlannerWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three arguments go to the constructor in this order. Each getInstance searches this
    // scope and its parents and throws when no binding or factory exists, so the constructor never
    // runs with a missing dependency.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase getSurveyStepUseCase = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase deleteStoredSurveyUseCase = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository.class);
    return new SCSalaryPlannerWelcomeViewModel(getSurveyStepUseCase, deleteStoredSurveyUseCase, pageViewTrackingRepository);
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
