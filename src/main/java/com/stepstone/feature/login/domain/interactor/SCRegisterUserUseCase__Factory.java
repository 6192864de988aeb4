/*
 * Builds SCRegisterUserUseCase for Toothpick from the requesting scope. It passes the background
 * executor, scheduler provider, Rx factory, account repository and assisted login event tracking
 * repository to the constructor in that order. Every flag returns false, so nothing is cached and
 * each request creates a new use case.
 */
package com.stepstone.feature.login.domain.interactor;

import app.api.UserAccountRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

import tracking.AssistedLoginEventTrackingRepository;

public final class SCRegisterUserUseCase__Factory implements Factory<SCRegisterUserUseCase> {
  @Override
  public SCRegisterUserUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = parentScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = parentScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = parentScope.getInstance(SCRxFactory.class);
    UserAccountRepository userAccountRepository = parentScope.getInstance(UserAccountRepository.class);
    AssistedLoginEventTrackingRepository assistedLoginEventTrackingRepository = parentScope.getInstance(AssistedLoginEventTrackingRepository.class);
    // Five arguments in constructor order. The tracking repository goes last.
    SCRegisterUserUseCase sCRegisterUserUseCase = new SCRegisterUserUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, userAccountRepository, assistedLoginEventTrackingRepository);
    return sCRegisterUserUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No ancestor lookup, so the use case sees exactly the bindings reachable from the scope that
    // asked for it.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
    // Not a singleton, so no instance is reused between requests, even within one scope.
    return false;
  }
}
