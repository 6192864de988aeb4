/*
 * Creates SCGetUserInfoUseCase objects for Toothpick. createInstance resolves the executor,
 * scheduler provider and Rx factory, then a profile store and the two authentication-failure
 * helpers, and passes all six to the constructor.
 */
package com.stepstone.base.domain.interactor;

import app.api.ProfileStore;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoUseCase__Factory implements Factory<SCGetUserInfoUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetUserInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    ProfileStore param4 = targetScope.getInstance(ProfileStore.class);
    // Here the source appender comes before the interceptor; SCGetWorkExperienceUseCase__Factory
    // resolves them the other way round, so each factory follows its own constructor's order and
    // the lines are not interchangeable.
    AuthenticationFailureSourceAppenderSingle param5 = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor param6 = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    return new SCGetUserInfoUseCase(param1, param2, param3, param4, param5, param6);
  }

  /**
   * Returns false; none of the five flags reports a scope, singleton or releasable annotation.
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
