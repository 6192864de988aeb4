/*
 * Lets Toothpick build an OnBackPressHandler from the activity-level scope, passing it the
 * activity and a toast helper taken from that scope.
 */
package com.stepstone.feature.firstvisit.presentation.handler;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.SCToastUtil;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OnBackPressHandler__Factory implements Factory<OnBackPressHandler> {

  @Override
  public OnBackPressHandler createInstance(Scope scope) {
    // Dependencies are resolved from the ActivityScope scope found by getTargetScope, not from the
    // scope that asked, so a request from a child scope gets the activity's own SCActivity and
    // SCToastUtil.
    Scope targetScope = getTargetScope(scope);
    SCActivity scactivity = targetScope.getInstance(SCActivity.class);
    SCToastUtil sctoastutil = targetScope.getInstance(SCToastUtil.class);
    return new OnBackPressHandler(scactivity, sctoastutil);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope.getParentScope(ActivityScope.class);
  }
}
