/*
 * Builds an AlertClickEventTrackingImpl from the tracker manager and an AlertClickEventFactory.
 * The alerts module binds AlertToggleCallback to this class, so this factory runs whenever a
 * toggle callback is injected. Since every flag is false, each injection gets a new tracker.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertClickEventTrackingImpl.
 */
@SuppressWarnings("all")
public final class AlertClickEventTrackingImpl__Factory implements Factory<AlertClickEventTrackingImpl> {

  @Override
  public AlertClickEventTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Both dependencies are resolved before the constructor runs, so a missing binding fails at
    // injection time rather than at the first tracked click.
    com.stepstone.feature.alerts.data.repository.AlertClickEventFactory alertEventFactory = targetScope.getInstance(com.stepstone.feature.alerts.data.repository.AlertClickEventFactory.class);
    AlertClickEventTrackingImpl target = new AlertClickEventTrackingImpl(trackerManager, alertEventFactory);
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
