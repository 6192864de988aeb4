/*
 * Builds an AutoCompleteNavigator for Toothpick from the SCActivity bound in the nearest enclosing
 * scope annotated with ActivityScope. Because getTargetScope climbs to that parent and
 * hasScopeAnnotation returns true, the navigator is tied to the activity scope rather than to the
 * scope that asked for it.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator;

import com.stepstone.base.common.activity.SCActivity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteNavigator__Factory implements Factory<AutoCompleteNavigator> {
  @Override
  public AutoCompleteNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    AutoCompleteNavigator autoCompleteNavigator = new AutoCompleteNavigator(activity);
    return autoCompleteNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from this ancestor means a request from any child scope gets the activity bound
    // for that activity scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
