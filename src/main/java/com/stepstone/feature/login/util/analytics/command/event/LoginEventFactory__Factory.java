/*
 * Builds a LoginEventFactory by resolving the Application and the login flow navigator from the
 * scope that getTargetScope returns, which is the caller's scope itself. Every annotation flag
 * returns false, so the injector keeps no instance and makes a new factory on each request.
 */
package com.stepstone.feature.login.util.analytics.command.event;

import android.app.Application;

import app.api.LoginFlowNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class LoginEventFactory__Factory implements Factory<LoginEventFactory> {

  @Override
  public LoginEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application =  targetScope.getInstance(android.app.Application.class);
    LoginFlowNavigator loginFlowNavigator =  targetScope.getInstance(app.api.LoginFlowNavigator.class);
    // The Application and the navigator must already be bound in that scope or an ancestor,
    // otherwise the lookup fails before construction.
    return new LoginEventFactory(application, loginFlowNavigator);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
