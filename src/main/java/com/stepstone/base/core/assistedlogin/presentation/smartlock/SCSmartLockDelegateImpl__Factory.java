/*
 * Builds SCSmartLockDelegateImpl for Toothpick. createInstance resolves the tracker view, the
 * credential request use case and SCLogUserInWithSmartLockCredentialUseCase from the caller's
 * scope, then calls the constructor in that order. With every annotation flag false the delegate
 * is unscoped, so each injection makes a new one. The credential request use case, whose factory
 * is unscoped too, is likewise new for each delegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl.
 */
@SuppressWarnings("all")
public final class SCSmartLockDelegateImpl__Factory implements Factory<SCSmartLockDelegateImpl> {

  @Override
  public SCSmartLockDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.TrackerView param1 = targetScope.getInstance(app.api.TrackerView.class);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase.class);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase.class);
    SCSmartLockDelegateImpl target = new SCSmartLockDelegateImpl(param1, param2, param3);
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
