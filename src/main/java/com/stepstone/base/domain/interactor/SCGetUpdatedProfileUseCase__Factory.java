/*
 * Creates SCGetUpdatedProfileUseCase objects for Toothpick by resolving a background executor, a
 * scheduler provider, an Rx factory and a user account repository from the given scope and passing
 * them to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import app.api.UserAccountRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedProfileUseCase__Factory implements Factory<SCGetUpdatedProfileUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetUpdatedProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    UserAccountRepository param4 = targetScope.getInstance(UserAccountRepository.class);
    // A new instance is built on every call; if any getInstance above throws, the constructor is
    // never reached.
    return new SCGetUpdatedProfileUseCase(param1, param2, param3, param4);
  }

  /**
   * Returns false, as do the other flag methods below.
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
