/*
 * Creates SCGetWorkExperienceUseCase objects for Toothpick from six dependencies resolved in the
 * requesting scope: executor, scheduler provider, Rx factory, a work experience repository, an
 * authentication failure interceptor and a source appender.
 */
package com.stepstone.base.domain.interactor;

import app.api.WorkExperienceRepository;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetWorkExperienceUseCase__Factory implements Factory<SCGetWorkExperienceUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetWorkExperienceUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so targetScope is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    WorkExperienceRepository param4 = targetScope.getInstance(WorkExperienceRepository.class);
    // The interceptor is resolved before the appender here, the reverse of
    // SCGetUserInfoUseCase__Factory; the order mirrors this constructor's parameters.
    SCAuthenticationFailureInterceptor param5 = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    AuthenticationFailureSourceAppenderSingle param6 = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    return new SCGetWorkExperienceUseCase(param1, param2, param3, param4, param5, param6);
  }

  /**
   * Every flag method returns false, so the factory reports no annotations that would tie the
   * object to a scope.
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
