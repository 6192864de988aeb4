/*
 * Toothpick factory for AlertsSettingsNavigator, built from the current activity alone. It
 * resolves from the nearest ActivityScope parent and sets both the scope and singleton flags, so
 * each activity scope keeps one navigator that every request beneath it reuses.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator.
 */
@SuppressWarnings("all")
public final class AlertsSettingsNavigator__Factory implements Factory<AlertsSettingsNavigator> {

  @Override
  public AlertsSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    AlertsSettingsNavigator target = new AlertsSettingsNavigator(activity);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The navigator holds the activity of this scope; a new activity scope gets a new navigator.
    return scope.getParentScope(di.ActivityScope.class);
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
