/*
 * Builds AlertEventTrackingImpl for Toothpick by resolving an SCTrackerManager and an
 * AlertEventFactory from the requested scope. When AlertEventFactory is built through its own
 * unscoped factory, each tracker gets a new one.
 */
package com.stepstone.feature.alerts.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.AlertEventTrackingImpl.
 */
@SuppressWarnings("all")
public final class AlertEventTrackingImpl__Factory implements Factory<AlertEventTrackingImpl> {

  @Override
  public AlertEventTrackingImpl createInstance(Scope scope) {
    // No scope or singleton flag is set, so Toothpick neither caches this instance nor moves the
    // lookup to the root. Dependencies resolve from the scope given.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.data.AlertEventFactory alertEventFactory = targetScope.getInstance(com.stepstone.feature.alerts.data.AlertEventFactory.class);
    AlertEventTrackingImpl target = new AlertEventTrackingImpl(trackerManager, alertEventFactory);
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
