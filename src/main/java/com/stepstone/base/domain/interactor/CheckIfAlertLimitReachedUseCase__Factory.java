/*
 * Builds a CheckIfAlertLimitReachedUseCase for the Toothpick injector by pulling its four
 * collaborators from the scope it is asked to work in and passing them to the constructor. Every
 * flag method returns false, so the injector keeps no copy and each request yields a fresh
 * instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfAlertLimitReachedUseCase__Factory implements Factory<CheckIfAlertLimitReachedUseCase> {
  @Override public CheckIfAlertLimitReachedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.JobAlertRepository jobAlertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments are positional, so their order must follow the constructor's parameter list; here
    // the job alert repository comes first, unlike in some sibling factories that pass their
    // repository last.
    return new CheckIfAlertLimitReachedUseCase(jobAlertRepository, backgroundExecutor, schedulerProvider, rxFactory);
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
