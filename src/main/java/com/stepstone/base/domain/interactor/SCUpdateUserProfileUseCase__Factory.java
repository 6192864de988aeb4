/*
 * Builds SCUpdateUserProfileUseCase for Toothpick. createInstance resolves the three threading
 * helpers, the user account repository, the user mapper and the Completable authentication failure
 * appender and interceptor from the caller's scope. It passes them to the constructor in that
 * order. Each call constructs a new object. All annotation flags are false, so Toothpick has no
 * marker to reuse the instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase.
 */
@SuppressWarnings("all")
public final class SCUpdateUserProfileUseCase__Factory implements Factory<SCUpdateUserProfileUseCase> {

  @Override
  public SCUpdateUserProfileUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so every lookup starts in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor param1 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param2 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.UserAccountRepository param4 = targetScope.getInstance(app.api.UserAccountRepository.class);
    com.stepstone.base.data.mapper.SCUserMapper param5 = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
    // The Completable variant of the authentication failure appender, looked up by its own class.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable param6 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor param7 = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    // The seven arguments are positional: threading helpers, repository, mapper, appender,
    // interceptor, in constructor order.
    SCUpdateUserProfileUseCase target = new SCUpdateUserProfileUseCase(param1, param2, param3, param4, param5, param6, param7);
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
