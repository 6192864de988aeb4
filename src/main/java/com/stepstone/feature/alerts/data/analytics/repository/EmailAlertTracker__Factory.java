/*
 * Builds EmailAlertTracker for Toothpick from an SCTrackerManager and an AlertTrackingEventFactory
 * resolved in the requested scope. The tracker is not cached. When the event factory is built
 * through its own unscoped factory it is not cached either, so each injection yields a new tracker
 * with a new event factory.
 */
package com.stepstone.feature.alerts.data.analytics.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker.
 */
@SuppressWarnings("all")
public final class EmailAlertTracker__Factory implements Factory<EmailAlertTracker> {

  @Override
  public EmailAlertTracker createInstance(Scope scope) {
    // The scope passed in is used as is, so a child scope's own bindings of these types take
    // precedence over its parents' bindings.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory alertTrackingEventFactory = targetScope.getInstance(com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory.class);
    EmailAlertTracker target = new EmailAlertTracker(trackerManager, alertTrackingEventFactory);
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
