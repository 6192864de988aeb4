/*
 * Creates SCListenForAlertCreatedEventUseCase objects for Toothpick, resolving the executor,
 * scheduler provider and Rx factory, then a sign-up contract, and passing them to the constructor
 * in that order.
 */
package com.stepstone.base.domain.interactor;

import app.search.input.SignUpContract;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAlertCreatedEventUseCase__Factory implements Factory<SCListenForAlertCreatedEventUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCListenForAlertCreatedEventUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the sign-up contract must be resolvable from
    // it.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    SignUpContract param4 = targetScope.getInstance(SignUpContract.class);
    return new SCListenForAlertCreatedEventUseCase(param1, param2, param3, param4);
  }

  /**
   * Returns false, like the four flag methods after it.
   */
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
