/*
 * Constructs CheckIfUserHavePendingAlertsUseCase for the Toothpick injector from the job alert
 * repository, background executor, scheduler provider and Rx factory found in the requesting
 * scope. Since every annotation flag is false, a new instance is returned for each injection
 * point.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfUserHavePendingAlertsUseCase__Factory implements Factory<CheckIfUserHavePendingAlertsUseCase> {
  @Override public CheckIfUserHavePendingAlertsUseCase createInstance(Scope scope) {
    // Lookups go through the caller's own scope, so whichever JobAlertRepository binding that
    // scope or its parents hold is the one used.
    Scope targetScope = getTargetScope(scope);
    app.api.JobAlertRepository jobAlertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new CheckIfUserHavePendingAlertsUseCase(jobAlertRepository, backgroundExecutor, schedulerProvider, rxFactory);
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
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
