/*
 * Creates SCGetUserInfoSyncUseCase objects for Toothpick with a single dependency, the user
 * account repository, resolved from the requesting scope; unlike most factories here it asks for
 * no executor, scheduler or Rx factory.
 */
package com.stepstone.base.domain.interactor;

import app.api.UserAccountRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoSyncUseCase__Factory implements Factory<SCGetUserInfoSyncUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetUserInfoSyncUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserAccountRepository param1 = targetScope.getInstance(UserAccountRepository.class);
    return new SCGetUserInfoSyncUseCase(param1);
  }

  /**
   * The flag methods all return false, so no scoping annotation is reported.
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
