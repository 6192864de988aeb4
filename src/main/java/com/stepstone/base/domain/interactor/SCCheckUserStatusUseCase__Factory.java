/*
 * Produces SCCheckUserStatusUseCase for Toothpick; unlike most of its neighbours, its constructor
 * takes an SCConnectionChecker and a UserAccountRepository first and the threading and Rx helpers
 * after. Each call to createInstance reads these five values from the requesting scope and builds
 * a new object, since no scope, singleton or releasable flag is set.
 */
package com.stepstone.base.domain.interactor;

import app.api.UserAccountRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckUserStatusUseCase__Factory implements Factory<SCCheckUserStatusUseCase> {
  @Override
  public SCCheckUserStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This sequence follows the five-argument constructor, which puts the connection checker and
    // the account repository before the helpers. Lookups copied from a sibling factory would not
    // fit it.
    SCConnectionChecker param1 = targetScope.getInstance(SCConnectionChecker.class);
    UserAccountRepository param2 = targetScope.getInstance(UserAccountRepository.class);
    BackgroundExecutor param3 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param4 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param5 = targetScope.getInstance(SCRxFactory.class);
    return new SCCheckUserStatusUseCase(param1, param2, param3, param4, param5);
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
    return scope;
  }
}
