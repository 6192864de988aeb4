/*
 * Toothpick factory for UserEventEmitListingAppliedUseCase. createInstance pulls the scheduler
 * provider, SCRxFactory, executor and CidStore from the scope that getTargetScope returns, which
 * is the one passed in, and calls the constructor with them in that order. No scope, singleton or
 * releasable flag is set, so every injection builds a separate instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase.
 */
@SuppressWarnings("all")
public final class UserEventEmitListingAppliedUseCase__Factory implements Factory<UserEventEmitListingAppliedUseCase> {

  @Override
  public UserEventEmitListingAppliedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.SchedulerProvider param1 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param2 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.threading.BackgroundExecutor param3 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.api.CidStore param4 = targetScope.getInstance(app.api.CidStore.class);
    // Every lookup above must succeed first; an exception from any of them leaves nothing
    // constructed.
    UserEventEmitListingAppliedUseCase target = new UserEventEmitListingAppliedUseCase(param1, param2, param3, param4);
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
    return false;
  }
}
