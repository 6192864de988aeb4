/*
 * Creates SCLayoutConfigurationUtil from the Activity bound in the nearest parent scope annotated
 * ActivityScope. The scope flag is true and the singleton flag is false, so the instance belongs
 * to that activity scope rather than to the app-wide root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCLayoutConfigurationUtil.
 */
@SuppressWarnings("all")
public final class SCLayoutConfigurationUtil__Factory implements Factory<com.stepstone.base.util.SCLayoutConfigurationUtil> {

  @Override
  public com.stepstone.base.util.SCLayoutConfigurationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity is looked up in the activity scope found by getTargetScope, not in the
    // requesting child scope.
    android.app.Activity activity = (android.app.Activity) targetScope.getInstance(android.app.Activity.class);
    com.stepstone.base.util.SCLayoutConfigurationUtil target = new com.stepstone.base.util.SCLayoutConfigurationUtil(activity);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Requests must therefore come from an ActivityScope scope or from a scope beneath one.
    return rootScope.getParentScope(di.ActivityScope.class);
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
