/*
 * Builds DeleteAlertsForGivenCountryUseCase on demand for the Toothpick injector, taking the job
 * alert repository and the shared threading and Rx helpers from the scope passed to
 * createInstance. Nothing about the instance is cached by the injector, as each flag method
 * answers false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteAlertsForGivenCountryUseCase__Factory implements Factory<DeleteAlertsForGivenCountryUseCase> {
  @Override public DeleteAlertsForGivenCountryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.JobAlertRepository jobAlertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new DeleteAlertsForGivenCountryUseCase(jobAlertRepository, backgroundExecutor, schedulerProvider, rxFactory);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  /**
   * The target scope is simply the calling scope, so this use case is not pinned to any wider
   * lifetime such as an activity scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
