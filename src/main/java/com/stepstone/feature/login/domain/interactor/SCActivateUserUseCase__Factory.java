/*
 * Builds SCActivateUserUseCase for Toothpick, straight from the requesting scope. It looks up
 * threading, Rx, connection checking and account collaborators, plus the authentication failure
 * appender and interceptor. Every flag method returns false, so Toothpick caches nothing. Each
 * request creates a new use case, resolved from whichever scope asked for it.
 */
package com.stepstone.feature.login.domain.interactor;

import app.api.UserAccountRepository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivateUserUseCase__Factory implements Factory<SCActivateUserUseCase> {
  @Override
  public SCActivateUserUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = parentScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = parentScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = parentScope.getInstance(SCRxFactory.class);
    SCConnectionChecker sCConnectionChecker = parentScope.getInstance(SCConnectionChecker.class);
    UserAccountRepository userAccountRepository = parentScope.getInstance(UserAccountRepository.class);
    // Seven arguments in constructor order. The two authentication failure helpers are looked up
    // inline as the last two, after the other five, because arguments are evaluated left to right.
    SCActivateUserUseCase sCActivateUserUseCase = new SCActivateUserUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, sCConnectionChecker, userAccountRepository, parentScope.getInstance(AuthenticationFailureSourceAppenderCompletable.class), parentScope.getInstance(SCAuthenticationFailureInterceptor.class));
    return sCActivateUserUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope passed in unchanged. Dependencies must therefore be reachable from the
    // caller's scope, and no ancestor annotation is needed.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope or singleton flag, each getInstance call for this use case builds a fresh
    // object.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
