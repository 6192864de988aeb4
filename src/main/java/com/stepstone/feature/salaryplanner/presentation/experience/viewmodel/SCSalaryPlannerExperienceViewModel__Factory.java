/*
 * Creates SCSalaryPlannerExperienceViewModel for Toothpick. createInstance resolves eight
 * dependencies from the scope that getTargetScope returns, which is the requesting scope itself,
 * and passes them by position to the constructor. All five flag methods return false, so the view
 * model is unscoped and uncached, and each call yields a new one.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerExperienceViewModel: builds it with its constructor dependencies from the target scope.
 */
@SuppressWarnings("unchecked")
public final class SCSalaryPlannerExperienceViewModel__Factory implements Factory<SCSalaryPlannerExperienceViewModel> {
  @Override
  public SCSalaryPlannerExperienceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // param1 to param8 are matched to the constructor by position alone, so they must follow its
    // parameter order. That order is: three answer use cases, the places binding, the scheduler
    // provider, the two store use cases and the form validator. Each getInstance searches this
    // scope and its parents and throws when no binding or factory exists, before anything is
    // constructed.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase.class);
    places.PlacesRepository param4 = targetScope.getInstance(places.PlacesRepository.class);
    app.threading.SchedulerProvider param5 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param8 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    return new SCSalaryPlannerExperienceViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies therefore come from the scope where the view model is requested.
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
