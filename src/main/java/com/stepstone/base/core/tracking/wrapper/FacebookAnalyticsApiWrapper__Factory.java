/*
 * Lets Toothpick build a FacebookAnalyticsApiWrapper from the Application it looks up. The lookup
 * goes to the root scope, not to the scope that asked, so the Application must be bound there.
 * With the scope and singleton flags set, the single wrapper is kept in the root scope and shared
 * by all scopes below it, and it is never released.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper.
 */
@SuppressWarnings("all")
public final class FacebookAnalyticsApiWrapper__Factory implements Factory<FacebookAnalyticsApiWrapper> {

  @Override
  public FacebookAnalyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    FacebookAnalyticsApiWrapper target = new FacebookAnalyticsApiWrapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
