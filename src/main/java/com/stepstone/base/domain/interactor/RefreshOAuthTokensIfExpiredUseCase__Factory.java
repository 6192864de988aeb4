/*
 * Builds RefreshOAuthTokensIfExpiredUseCase for the Toothpick injector, the widest set of
 * dependencies among these factories: threading and Rx helpers, the user account repository,
 * settings store, date provider, feature flags, two network error interceptors and a session
 * utility. Each is fetched from the requesting scope in turn and passed to the constructor in
 * matching order. Every flag method returns false, so no instance is cached or shared between
 * injections.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshOAuthTokensIfExpiredUseCase__Factory implements Factory<RefreshOAuthTokensIfExpiredUseCase> {
  @Override public RefreshOAuthTokensIfExpiredUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.UserAccountRepository userAccountRepository = targetScope.getInstance(app.api.UserAccountRepository.class);
    app.api.SettingsStore settingsStore = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // FeatureFlags is taken from the same scope as the rest, so its binding there decides which
    // flag source the use case reads.
    app.search.input.FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // Both interceptors come from the network.error package and are looked up by class, like the
    // session utility below, each as its own constructor argument.
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor tokenRefreshBadRequestResultInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new RefreshOAuthTokensIfExpiredUseCase(backgroundExecutor, schedulerProvider, rxFactory, userAccountRepository, settingsStore, dateProvider, featureFlags, authenticationFailureInterceptor, tokenRefreshBadRequestResultInterceptor, sessionUtil);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
