/*
 * Creates SCSalaryPlannerCurrentJobViewModel for Toothpick. createInstance takes the scope from
 * getTargetScope, which returns the requesting scope unchanged, resolves nine dependencies from it
 * and hands them to the constructor. The flag methods all answer false, so the view model is
 * unscoped, not a singleton and not releasable, and each call builds a new one.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerCurrentJobViewModel: builds it with its constructor dependencies from the target scope.
 */
@SuppressWarnings("unchecked")
public final class SCSalaryPlannerCurrentJobViewModel__Factory implements Factory<SCSalaryPlannerCurrentJobViewModel> {
  @Override
  public SCSalaryPlannerCurrentJobViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The locals are named only by position, so param1 to param9 must stay in the constructor's
    // parameter order; adding or moving a constructor parameter means renumbering here. Each
    // lookup searches this scope and then its parents, and a type with no binding or factory makes
    // getInstance throw before the constructor runs.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    app.api.SettingsStore param5 = targetScope.getInstance(app.api.SettingsStore.class);
    app.search.input.FeatureFlags param6 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param8 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository param9 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.common.repository.PageViewTrackingRepository.class);
    return new SCSalaryPlannerCurrentJobViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means the view model's dependencies come from wherever it is
    // injected, not from a fixed ancestor scope.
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
