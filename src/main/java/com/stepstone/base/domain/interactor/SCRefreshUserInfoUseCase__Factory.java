/*
 * Builds SCRefreshUserInfoUseCase for Toothpick. createInstance looks up seven dependencies in the
 * scope and passes them to the constructor in that order. getTargetScope returns the scope it is
 * given, so every lookup runs in the caller's scope. createInstance always constructs a new
 * object, and all five annotation flags are false, so Toothpick has no scope or singleton marker
 * for keeping it.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.
 */
@SuppressWarnings("all")
public final class SCRefreshUserInfoUseCase__Factory implements Factory<SCRefreshUserInfoUseCase> {

  @Override
  public SCRefreshUserInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor param1 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param2 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.api.ProfileStore param5 = targetScope.getInstance(app.api.ProfileStore.class);
    // The class literal has no type argument, so this lookup is keyed by the raw
    // AuthenticationFailureSourceAppenderSingle class and the value is held as a raw type.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle param6 = (com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle) targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor param7 = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    // Arguments are positional. Their order must follow the constructor's parameter order:
    // threading trio, session util, profile store, appender, interceptor.
    SCRefreshUserInfoUseCase target = new SCRefreshUserInfoUseCase(param1, param2, param3, param4, param5, param6, param7);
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
    // Like the other flags, false means no annotation asks Toothpick to keep or release this
    // instance.
    return false;
  }
}
