/*
 * Builds SCLogUserInWithPasswordUseCase for Toothpick from the requesting scope, with no caching
 * because every flag is false. Unlike the other login use case factories, it passes the auth
 * service and URI util first, then the background executor, scheduler provider and Rx factory.
 */
package com.stepstone.feature.login.domain.interactor;

import app.api.AuthService;

import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithPasswordUseCase__Factory implements Factory<SCLogUserInWithPasswordUseCase> {
  @Override
  public SCLogUserInWithPasswordUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    AuthService authService = parentScope.getInstance(AuthService.class);
    SCUriUtil sCUriUtil = parentScope.getInstance(SCUriUtil.class);
    BackgroundExecutor backgroundExecutor = parentScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = parentScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = parentScope.getInstance(SCRxFactory.class);
    // The order here differs from the sibling factories, where the threading helpers come first.
    // It must match this class's own constructor, not theirs.
    SCLogUserInWithPasswordUseCase sCLogUserInWithPasswordUseCase = new SCLogUserInWithPasswordUseCase(authService, sCUriUtil, backgroundExecutor, schedulerProvider, sCRxFactory);
    return sCLogUserInWithPasswordUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so each caller resolves its own bindings.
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
    return false;
  }
}
