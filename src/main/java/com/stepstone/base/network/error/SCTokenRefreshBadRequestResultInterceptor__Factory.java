/*
 * Creates the token-refresh bad-request interceptor for Toothpick from the session utility and the
 * log-out use case, both resolved from the requesting scope and passed in constructor order. No
 * scope, singleton or releasable flag is set, so every injection builds its own interceptor.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor.
 */
@SuppressWarnings("all")
public final class SCTokenRefreshBadRequestResultInterceptor__Factory implements Factory<SCTokenRefreshBadRequestResultInterceptor> {

  @Override
  public SCTokenRefreshBadRequestResultInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.interactor.SCLogOutUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    // Argument order follows the constructor: the session utility first, then the log-out use
    // case, both resolved from the same scope.
    SCTokenRefreshBadRequestResultInterceptor target = new SCTokenRefreshBadRequestResultInterceptor(param1, param2);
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
    return false;
  }
}
