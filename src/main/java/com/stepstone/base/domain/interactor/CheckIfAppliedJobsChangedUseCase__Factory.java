/*
 * Creates a CheckIfAppliedJobsChangedUseCase on request from the Toothpick injector, resolving the
 * executor, scheduler provider, Rx factory and saved items repository from the given scope. With
 * no scope or singleton marking reported, nothing is cached and each injection gets a new object.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfAppliedJobsChangedUseCase__Factory implements Factory<CheckIfAppliedJobsChangedUseCase> {
  @Override public CheckIfAppliedJobsChangedUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all four lookups run against the caller's
    // scope and whatever its ancestors bind.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.SavedItemsRepository savedItemsRepository = targetScope.getInstance(app.api.SavedItemsRepository.class);
    // The repository is passed last here to match this constructor's parameter order.
    return new CheckIfAppliedJobsChangedUseCase(backgroundExecutor, schedulerProvider, rxFactory, savedItemsRepository);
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
