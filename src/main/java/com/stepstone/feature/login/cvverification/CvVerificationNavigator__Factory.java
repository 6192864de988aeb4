/*
 * Tells Toothpick how to build a CvVerificationNavigator: the activity, the auto-complete intents
 * and the main navigation intents are all taken from the nearest scope marked ActivityScope and
 * passed to the constructor. The flags mark the binding as scoped but not a singleton, so each
 * request gets a fresh navigator whose dependencies come from that activity scope.
 */
package com.stepstone.feature.login.cvverification;

import com.stepstone.base.common.activity.SCActivity;

import app.navigation.AutoCompleteIntents;
import app.navigation.MainNavigationIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationNavigator__Factory implements Factory<CvVerificationNavigator> {

  @Override
  public CvVerificationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scactivity = targetScope.getInstance(SCActivity.class);
    AutoCompleteIntents autocompleteintents = targetScope.getInstance(AutoCompleteIntents.class);
    MainNavigationIntents mainnavigationintents = targetScope.getInstance(MainNavigationIntents.class);
    return new CvVerificationNavigator(scactivity, autocompleteintents, mainnavigationintents);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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

  @Override
  public Scope getTargetScope(Scope parentScope) {
    // The search starts at the given scope and goes upward; if no ActivityScope scope lies on that
    // path, no navigator can be built.
    return parentScope.getParentScope(ActivityScope.class);
  }
}
