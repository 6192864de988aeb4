/*
 * Builds AlertTrackingEventFactory for Toothpick with the Application from the requested scope. No
 * scope or singleton flag is set, so each injection gets a new instance.
 */
package com.stepstone.feature.alerts.data.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory.
 */
@SuppressWarnings("all")
public final class AlertTrackingEventFactory__Factory implements Factory<AlertTrackingEventFactory> {

  @Override
  public AlertTrackingEventFactory createInstance(Scope scope) {
    // Lookups start from the scope given and fall back to its parents, so the Application may be
    // bound anywhere up that chain.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    AlertTrackingEventFactory target = new AlertTrackingEventFactory(application);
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
