/*
 * Builds SCEventFactory for Toothpick. createInstance looks up the Application and a
 * LoginFlowNavigator in the root scope and passes both to the constructor.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import android.app.Application;

import app.api.LoginFlowNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCEventFactory__Factory implements Factory<SCEventFactory> {

  @Override
  public SCEventFactory createInstance(Scope scope) {
    // The lookups go through getTargetScope, so they run in the root scope. Both dependencies must
    // be bound there; a binding that exists only in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
    Application application = (targetScope.getInstance(Application.class));
    LoginFlowNavigator registerLoginSourceRepository = targetScope.getInstance(LoginFlowNavigator.class);
    return new SCEventFactory(application, registerLoginSourceRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  // With hasScopeAnnotation also true, Toothpick keeps one instance in the root scope and reuses
  // it.
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
