/*
 * Creates SCInitApplicationUseCase objects for Toothpick, resolving an initialization contract
 * first and then the executor, scheduler provider and Rx factory from the given scope.
 */
package com.stepstone.base.domain.interactor;

import app.search.input.InitializationContract;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitApplicationUseCase__Factory implements Factory<SCInitApplicationUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCInitApplicationUseCase createInstance(Scope scope) {
    // Dependencies are looked up in the scope passed to createInstance, since getTargetScope
    // returns that same scope instead of another one.
    Scope targetScope = getTargetScope(scope);
    InitializationContract param1 = targetScope.getInstance(InitializationContract.class);
    BackgroundExecutor param2 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param3 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    // Each call builds a new object; a failure in any lookup above propagates before construction,
    // and the four arguments go in lookup order.
    return new SCInitApplicationUseCase(param1, param2, param3, param4);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
