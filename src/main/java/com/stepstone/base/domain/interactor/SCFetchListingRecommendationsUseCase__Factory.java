/*
 * Constructs the listing recommendations fetch use case from a Toothpick Scope. It resolves six
 * dependencies: executor, scheduler provider, Rx factory, the recommended listings repository and
 * the two authentication-failure helpers. It shares that last pair with the fetch-and-store
 * listing factory but has no store, tracking or flag collaborators. getTargetScope leaves the
 * scope unchanged and every annotation flag is false, so each call produces a new unscoped object.
 */
package com.stepstone.base.domain.interactor;

import app.api.RecommendedListingsRepository;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchListingRecommendationsUseCase__Factory implements Factory<SCFetchListingRecommendationsUseCase> {
  @Override
  public SCFetchListingRecommendationsUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    RecommendedListingsRepository recommendedListingsRepository = scope.getInstance(RecommendedListingsRepository.class);
    // The authentication-failure appender and interceptor are resolved from the same scope as the
    // repository and become the last two constructor arguments.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = scope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = scope.getInstance(SCAuthenticationFailureInterceptor.class);
    return new SCFetchListingRecommendationsUseCase(backgroundExecutor, schedulerProvider, rxFactory, recommendedListingsRepository, authenticationFailureSourceAppender, authenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Nothing pins this class to a particular scope, so lookups run against the caller's scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
