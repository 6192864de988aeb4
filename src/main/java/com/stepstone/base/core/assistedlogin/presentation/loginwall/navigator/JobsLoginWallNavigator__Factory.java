/*
 * Builds the login wall navigator for Toothpick from an Activity and the login intent factory,
 * both resolved in the caller's scope. It can therefore only be built in a scope, or under a
 * parent, that provides the Activity. All annotation flags are false, so each request makes a new
 * navigator bound to whatever Activity that scope supplies.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator.JobsLoginWallNavigator.
 */
@SuppressWarnings("all")
public final class JobsLoginWallNavigator__Factory implements Factory<JobsLoginWallNavigator> {

  @Override
  public JobsLoginWallNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    app.navigation.LoginIntents param2 = targetScope.getInstance(app.navigation.LoginIntents.class);
    JobsLoginWallNavigator target = new JobsLoginWallNavigator(param1, param2);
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
