/*
 * Toothpick calls createInstance whenever a SCStoreSurveyStepUseCase is needed. It first asks
 * getTargetScope which scope to resolve from, and that is the requesting scope itself. It then
 * fetches the repository, the two threading objects and the Rx factory in constructor order. The
 * five flag methods all answer false, so Toothpick treats the use case as unscoped and uncached.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCStoreSurveyStepUseCase: builds it with its constructor dependencies from the target scope.
 */
public final class SCStoreSurveyStepUseCase__Factory implements Factory<SCStoreSurveyStepUseCase> {
  @Override
  public SCStoreSurveyStepUseCase createInstance(Scope scope) {
    // Each getInstance searches this scope and then its parents. A type with no binding and no
    // factory makes it throw, so the constructor never runs with a dependency missing.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository surveyRepository = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SCStoreSurveyStepUseCase(surveyRepository, threadExecutor, postExecutionThread, rxFactory);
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
