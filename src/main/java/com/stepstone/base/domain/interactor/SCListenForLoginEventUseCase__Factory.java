/*
 * Creates SCListenForLoginEventUseCase objects for Toothpick by resolving the executor, scheduler
 * provider, Rx factory and a login change listener from the requesting scope and handing them to
 * the constructor.
 */
package com.stepstone.base.domain.interactor;

import app.search.input.LoginChangeListener;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForLoginEventUseCase__Factory implements Factory<SCListenForLoginEventUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCListenForLoginEventUseCase createInstance(Scope scope) {
    // targetScope equals the argument because getTargetScope returns it as is.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    LoginChangeListener param4 = targetScope.getInstance(LoginChangeListener.class);
    // A fresh instance per call; the listener is whatever the scope binds for LoginChangeListener.
    return new SCListenForLoginEventUseCase(param1, param2, param3, param4);
  }

  /**
   * Returns false, as do the remaining flags.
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
