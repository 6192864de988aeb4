/*
 * Creates the authentication failure interceptor for Toothpick from the session utility and the
 * log-out use case, both resolved from the requesting scope and passed in constructor order. No
 * scope or singleton flag is set, so every injection builds its own interceptor.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.
 */
@SuppressWarnings("all")
public final class SCAuthenticationFailureInterceptor__Factory implements Factory<SCAuthenticationFailureInterceptor> {

  @Override
  public SCAuthenticationFailureInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.interactor.SCLogOutUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    // Argument order follows the constructor: the session utility first, then the log-out use
    // case, both taken from the same scope.
    SCAuthenticationFailureInterceptor target = new SCAuthenticationFailureInterceptor(param1, param2);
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
