/*
 * Builds SCSynchronizeSavedJobsUseCase for Toothpick. createInstance resolves the session util and
 * saved jobs repository, then the three threading helpers, from the caller's scope, and passes
 * them in that order. Each call constructs a new object. The annotation flags are all false, so
 * Toothpick finds no marker for reusing it.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.
 */
@SuppressWarnings("all")
public final class SCSynchronizeSavedJobsUseCase__Factory implements Factory<SCSynchronizeSavedJobsUseCase> {

  @Override
  public SCSynchronizeSavedJobsUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope, so every lookup below runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.api.SavedJobsRepository param2 = targetScope.getInstance(app.api.SavedJobsRepository.class);
    app.threading.BackgroundExecutor param3 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param4 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The threading helpers come last here, so argument order must follow this constructor's
    // parameter list.
    SCSynchronizeSavedJobsUseCase target = new SCSynchronizeSavedJobsUseCase(param1, param2, param3, param4, param5);
    return target;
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
    // False, like every flag above: no scope, singleton or releasable annotation is reported.
    return false;
  }
}
