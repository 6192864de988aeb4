/*
 * Builds a new CreateNewAlertUseCase on every request from five dependencies found in the
 * requesting scope. The first three are the base use case's threading collaborators, and the last
 * two build and store the alert.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase.
 */
@SuppressWarnings("all")
public final class CreateNewAlertUseCase__Factory implements Factory<CreateNewAlertUseCase> {

  @Override
  public CreateNewAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are looked up in constructor order; the two threading types must be reachable
    // from the requesting scope or the use case cannot be built.
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.presentation.alerts.AlertModelFactory alertModelFactory = targetScope.getInstance(com.stepstone.base.presentation.alerts.AlertModelFactory.class);
    // This is the repository whose updateJobAlert call decides the use case's completion or
    // failure.
    app.api.JobAlertRepository alertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    CreateNewAlertUseCase target = new CreateNewAlertUseCase(threadExecutor, postExecutionThread, rxFactory, alertModelFactory, alertRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the requesting scope is used as-is, a screen scope can override any of these five
    // bindings for its own use case.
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
