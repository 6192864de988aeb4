/*
 * Builds SCCheckIfUserIsLoggedInUseCase for Toothpick from the scope passed in, reading the
 * executor, scheduler provider, SCRxFactory and an SCSessionUtil before invoking the constructor.
 * Since no caching flag is raised, every createInstance call produces a new use case.
 */
package com.stepstone.base.domain.interactor;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserIsLoggedInUseCase__Factory implements Factory<SCCheckIfUserIsLoggedInUseCase> {
  @Override
  public SCCheckIfUserIsLoggedInUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    SCSessionUtil param4 = targetScope.getInstance(SCSessionUtil.class);
    return new SCCheckIfUserIsLoggedInUseCase(param1, param2, param3, param4);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means dependencies come from whichever scope asked, not
    // from a parent or named scope.
    return scope;
  }
}
