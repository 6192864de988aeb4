/*
 * Builds a LoginEventTrackingRepositoryImpl for Toothpick, taking the tracker manager and the
 * login event factory from the requesting scope and passing them to the constructor in that order.
 * Every flag is false and the target scope is the one passed in, so the binding is unscoped and
 * each request yields a new repository.
 */
package com.stepstone.feature.login.data.services;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class LoginEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl> {

  @Override
  public com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl createInstance(Scope scope) {
    // The parameter is reassigned so both lookups below resolve in the target scope, which here is
    // the same scope.
    scope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory param2 = scope.getInstance(com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory.class);
    com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl target = new com.stepstone.feature.login.data.services.LoginEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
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
}
