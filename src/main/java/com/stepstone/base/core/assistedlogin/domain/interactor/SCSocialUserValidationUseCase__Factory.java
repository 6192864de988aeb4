/*
 * Builds the social validation use case for Toothpick. createInstance resolves six dependencies
 * from the scope that getTargetScope returns, which is the caller's own scope: request factory,
 * network request manager, social credential store, background executor, scheduler provider and Rx
 * factory. All annotation flags are false, so the use case is unscoped and a new one is made for
 * each injection, sharing whatever scoped instances its dependencies resolve to.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase.
 */
@SuppressWarnings("all")
public final class SCSocialUserValidationUseCase__Factory implements Factory<SCSocialUserValidationUseCase> {

  @Override
  public SCSocialUserValidationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.core.assistedlogin.data.SCSocialCredentialStore param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.data.SCSocialCredentialStore.class);
    app.threading.BackgroundExecutor param4 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param5 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param6 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Argument order follows the Kotlin constructor; the last three threading and Rx parameters go
    // on to the SingleUseCase base.
    SCSocialUserValidationUseCase target = new SCSocialUserValidationUseCase(param1, param2, param3, param4, param5, param6);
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
