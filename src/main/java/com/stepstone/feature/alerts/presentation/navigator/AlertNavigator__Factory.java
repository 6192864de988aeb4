/*
 * Toothpick factory for AlertNavigator, built from the current activity, a fragment helper and the
 * job alert intent factory. getTargetScope climbs to the nearest parent scope annotated with
 * ActivityScope, and all three are resolved there. The scope flag is true but the singleton flag
 * is false, so each request builds a new navigator within the activity scope.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.navigator.AlertNavigator.
 */
@SuppressWarnings("all")
public final class AlertNavigator__Factory implements Factory<AlertNavigator> {

  @Override
  public AlertNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    app.navigation.JobAlertIntents alertIntentFactory = targetScope.getInstance(app.navigation.JobAlertIntents.class);
    AlertNavigator target = new AlertNavigator(activity, fragmentUtil, alertIntentFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Even when asked from a narrower screen or fragment scope, this resolves the activity-level
    // bindings.
    return scope.getParentScope(di.ActivityScope.class);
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
}
