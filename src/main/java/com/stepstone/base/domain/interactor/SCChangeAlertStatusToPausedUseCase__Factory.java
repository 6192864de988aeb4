/*
 * Creates SCChangeAlertStatusToPausedUseCase for the Toothpick injector from the background
 * executor, scheduler provider, Rx factory and JobAlertRepository in the requesting scope. No flag
 * asks for scoping or caching, so each injection receives a newly built use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCChangeAlertStatusToPausedUseCase__Factory implements Factory<SCChangeAlertStatusToPausedUseCase> {
  @Override public SCChangeAlertStatusToPausedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.JobAlertRepository jobAlertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    // Here the repository is the last argument, unlike the other alert use cases that take it
    // first, because arguments must match this constructor's order.
    return new SCChangeAlertStatusToPausedUseCase(backgroundExecutor, schedulerProvider, rxFactory, jobAlertRepository);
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
