/*
 * Builds SCSendMagicLinkUseCase for Toothpick. createInstance resolves the connection checker,
 * email subscription service and user account repository, then the executor, scheduler provider
 * and rx factory, from the scope that getTargetScope returns. Each call constructs a new object.
 * All annotation flags are false, so Toothpick has no marker for reusing the instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.
 */
@SuppressWarnings("all")
public final class SCSendMagicLinkUseCase__Factory implements Factory<SCSendMagicLinkUseCase> {

  @Override
  public SCSendMagicLinkUseCase createInstance(Scope scope) {
    // The target scope is the scope that was passed in, so the lookups start in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.SCConnectionChecker param1 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    app.api.EmailSubscriptionService param2 = targetScope.getInstance(app.api.EmailSubscriptionService.class);
    app.api.UserAccountRepository param3 = targetScope.getInstance(app.api.UserAccountRepository.class);
    app.threading.BackgroundExecutor param4 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param5 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param6 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments are positional. The connection checker and the two services come before the
    // threading helpers, matching the constructor's parameter order.
    SCSendMagicLinkUseCase target = new SCSendMagicLinkUseCase(param1, param2, param3, param4, param5, param6);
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
    // Like the other flags, false means no annotation asks Toothpick to keep or release the
    // instance.
    return false;
  }
}
