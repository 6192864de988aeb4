/*
 * Toothpick factory that builds a new Smart Lock login use case for each lookup, from five
 * instances in the scope it is asked in.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase.
 */
@SuppressWarnings("all")
public final class SCLogUserInWithSmartLockCredentialUseCase__Factory implements Factory<SCLogUserInWithSmartLockCredentialUseCase> {

  @Override
  public SCLogUserInWithSmartLockCredentialUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The auth service and URI util are the use case's own dependencies. The executor, scheduler
    // provider and Rx factory are handed to the AssistedLoginUseCase base class.
    app.api.AuthService param1 = targetScope.getInstance(app.api.AuthService.class);
    com.stepstone.base.util.SCUriUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    app.threading.BackgroundExecutor param3 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param4 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments follow the constructor's order, so a change there needs the same change here.
    SCLogUserInWithSmartLockCredentialUseCase target = new SCLogUserInWithSmartLockCredentialUseCase(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so nothing is cached and each lookup gives a separate use case.
   */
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
