/*
 * Builds an AppRatingNavigator for Toothpick around the SCActivity found in the nearest enclosing
 * ActivityScope, and keeps one instance per such scope.
 */
package com.stepstone.base.presentation.apprating.navigator;

import com.stepstone.base.common.activity.SCActivity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingNavigator__Factory implements Factory<AppRatingNavigator> {
  @Override
  public AppRatingNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    return new AppRatingNavigator(scActivity);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walking up to the ActivityScope parent ties the navigator's lifetime to that activity's
    // scope, so a new activity scope gets its own navigator instead of the old one.
    return scope.getParentScope(ActivityScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
