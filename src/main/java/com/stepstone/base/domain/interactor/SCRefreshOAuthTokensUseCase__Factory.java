/*
 * Creates SCRefreshOAuthTokensUseCase objects for Toothpick from eight dependencies resolved in
 * the requesting scope: the usual executor, scheduler provider and Rx factory, then a user account
 * repository, a settings store, a date provider, an authentication failure interceptor and a
 * token-refresh bad-request result interceptor.
 */
package com.stepstone.base.domain.interactor;

import app.api.SettingsStore;
import app.api.UserAccountRepository;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshOAuthTokensUseCase__Factory implements Factory<SCRefreshOAuthTokensUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCRefreshOAuthTokensUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so all eight lookups use the caller's scope.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    UserAccountRepository param4 = targetScope.getInstance(UserAccountRepository.class);
    SettingsStore param5 = targetScope.getInstance(SettingsStore.class);
    SCDateProvider param6 = targetScope.getInstance(SCDateProvider.class);
    SCAuthenticationFailureInterceptor param7 = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    SCTokenRefreshBadRequestResultInterceptor param8 = targetScope.getInstance(SCTokenRefreshBadRequestResultInterceptor.class);
    // Arguments follow lookup order; the two interceptors have distinct types, so swapping them
    // fails to compile instead of mixing them up.
    return new SCRefreshOAuthTokensUseCase(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  /**
   * Returns false; none of the flags reports a scope, singleton or releasable annotation.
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
